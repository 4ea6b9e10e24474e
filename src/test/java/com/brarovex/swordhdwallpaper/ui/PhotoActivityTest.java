/*
 * Robolectric checks of PhotoActivity's galleries, plus helpers that other tests reuse to walk
 * from the home screen into a gallery and on to a wallpaper. open clicks a view, asserts where the
 * started intent points, and builds that screen from the intent, so each screen sees the extras
 * the previous one really sent. The gallery checks compare the grid against the asset folder's
 * listing and watch the asset manager's count of open streams while the rows rebind.
 */
package com.brarovex.swordhdwallpaper.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarovex.swordhdwallpaper.MainActivity;
import com.brarovex.swordhdwallpaper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoActivityTest {

    /** Taps the view and opens the screen that it starts, which must be the given one. */
    static <T extends Activity> T open(Activity from, int view, Class<T> screen) {
        from.findViewById(view).performClick();
        // getNextStartedActivity pops the recorded intent and gives null if the click started
        // nothing, which fails on the next line.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // setup drives the new screen through create, start and resume before it is returned.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Taps a home-screen entry and opens the gallery it starts. */
    static PhotoActivity openGallery(int entry) {
        PhotoActivity gallery = open(Robolectric.buildActivity(MainActivity.class).setup().get(), entry,
                PhotoActivity.class);
        // Lets the gallery finish the work it posted during setup, so the grid has bound rows.
        shadowOf(Looper.getMainLooper()).idle();
        return gallery;
    }

    /** Taps the HD gallery's image at the position and returns the intent it starts. */
    static Intent tapImage(int position) {
        PhotoActivity gallery = openGallery(R.id.wallpaperHD);
        RecyclerView grid = gallery.findViewById(R.id.photoList);
        // Only rows laid out during the idle above have view holders, so a position beyond the
        // first screen would give null here.
        grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.item).performClick();
        // Each call builds a new home screen and gallery, so repeated taps start from scratch.
        return shadowOf(gallery).getNextStartedActivity();
    }

    static int colourOfAsset(Context context, String path) throws IOException {
        try (InputStream in = context.getAssets().open(path)) {
            // Images are compared by the top-left pixel only, so two images that share that pixel
            // would look alike here.
            return BitmapFactory.decodeStream(in).getPixel(0, 0);
        }
    }

    /** How many streams are open on the app's assets. */
    private static int openAssetStreams() {
        // Reads the private field by reflection, so this depends on the platform's AssetManager
        // internals.
        return ReflectionHelpers.getField(RuntimeEnvironment.getApplication().getAssets(), "mNumRefs");
    }

    private static void assertGallery(int entry, String category, int title, String folder) throws IOException {
        PhotoActivity gallery = openGallery(entry);
        assertEquals(category, gallery.getIntent().getStringExtra("category"));
        TextView center = gallery.findViewById(R.id.center);
        assertEquals(gallery.getString(title), center.getText().toString());
        RecyclerView grid = gallery.findViewById(R.id.photoList);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // One row per file in the asset folder.
        assertEquals(gallery.getAssets().list(folder).length, grid.getAdapter().getItemCount());
        // The baseline is taken after the first bind, so only streams that the rebind below leaves
        // open can raise the count.
        int streams = openAssetStreams();
        grid.getAdapter().notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        // If binding opened images without closing them, the count would rise above the baseline.
        assertTrue("each bound row closes its image", openAssetStreams() <= streams);
    }

    @Test
    public void hdEntryListsHdImages() throws IOException {
        assertGallery(R.id.wallpaperHD, "HD", R.string.HD, "sword_HD");
    }

    @Test
    public void fourKEntryLists4kImages() throws IOException {
        assertGallery(R.id.wallpaper4K, "4K", R.string.sword_4k, "sword_4k");
    }

    @Test
    public void tappingAnImageOpensItInWallpaper() throws IOException {
        Intent intent = tapImage(1);
        Context context = RuntimeEnvironment.getApplication();
        // Index 1 of the folder listing matches adapter position 1 only while the adapter keeps
        // the listing's order.
        String name = context.getAssets().list("sword_HD")[1];
        assertEquals(Wallpaper.class.getName(), intent.getComponent().getClassName());
        assertEquals(name, intent.getStringExtra("pathImage"));
        assertEquals("sword_HD", intent.getStringExtra("nameFolder"));
        // pathUrl joins the asset URL prefix, the folder and the file name.
        assertEquals("file:///android_asset/sword_HD/" + name, intent.getStringExtra("pathUrl"));

        Wallpaper wallpaper = Robolectric.buildActivity(Wallpaper.class, intent).setup().get();
        ImageView shown = wallpaper.findViewById(R.id.imgWallpaper);
        assertEquals(colourOfAsset(context, "sword_HD/" + name),
                ((BitmapDrawable) shown.getDrawable()).getBitmap().getPixel(0, 0));
    }
}
