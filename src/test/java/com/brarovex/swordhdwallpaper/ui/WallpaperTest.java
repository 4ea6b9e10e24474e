/*
 * Robolectric checks of Wallpaper opened through a real tap in the HD gallery. They cover the
 * bottom sheet's expand and collapse with its arrow icon, back handling, which screens each row
 * sets on the shadow WallpaperManager, and downloading a file to external storage. Images are
 * matched by comparing the asset's top-left pixel with the stored wallpaper bitmap. Network and
 * permission state are set before each Wallpaper is opened and its download button tapped.
 */
package com.brarovex.swordhdwallpaper.ui;

import static com.brarovex.swordhdwallpaper.ui.AdsTest.setNetwork;
import static com.brarovex.swordhdwallpaper.ui.PhotoActivityTest.colourOfAsset;
import static com.brarovex.swordhdwallpaper.ui.PhotoActivityTest.tapImage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;

import com.brarovex.swordhdwallpaper.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperTest {
    /**
     * Shared by the helpers that read the assets and the wallpaper manager.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private static Wallpaper openWallpaper(int position) {
        return Robolectric.buildActivity(Wallpaper.class, tapImage(position)).setup().get();
    }

    private static void idle(long millis) {
        // Moves the main looper's simulated clock forward, letting the sheet's animation and
        // posted callbacks run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static int sheetState(Wallpaper wallpaper) {
        // Reads the state from the behavior attached to the bottom view.
        return BottomSheetBehavior.from(wallpaper.findViewById(R.id.bottom)).getState();
    }

    private static int arrow(Wallpaper wallpaper) {
        ImageView drop = wallpaper.findViewById(R.id.imgDrop);
        // Gives the resource id the arrow's drawable was created from, so icons are compared by id
        // rather than by pixels.
        return shadowOf(drop.getDrawable()).getCreatedFromResId();
    }

    private int colour(int position) throws Exception {
        // The position indexes the HD folder listing, the same order that tapImage's position
        // follows.
        return colourOfAsset(app, "sword_HD/" + app.getAssets().list("sword_HD")[position]);
    }

    private int wallpaperColour(int which) {
        // getBitmap gives null for a screen that was never set, so this is called only where that
        // screen has a wallpaper.
        return shadowOf(WallpaperManager.getInstance(app)).getBitmap(which).getPixel(0, 0);
    }

    /** Opens the sheet from its arrow, taps the row and checks that the sheet closed and home opened. */
    private static void tapRow(Wallpaper wallpaper, int row) {
        // The sheet is opened from its arrow and checked as expanded before a row in it is tapped.
        wallpaper.findViewById(R.id.showAll).performClick();
        idle(1000);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheetState(wallpaper));
        wallpaper.findViewById(row).performClick();
        idle(1000);
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheetState(wallpaper));
        assertEquals(R.drawable.drop_down, arrow(wallpaper));
        // Each row ends by starting the home screen: a MAIN intent carrying the HOME category.
        Intent home = shadowOf(wallpaper).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void sheetTogglesAndBackCollapsesItBeforeClosing() {
        Wallpaper wallpaper = openWallpaper(0);
        // The set-wallpaper button also expands the sheet, and the arrow switches to its other
        // icon.
        wallpaper.findViewById(R.id.btnSetWallpaper).performClick();
        idle(1000);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheetState(wallpaper));
        assertEquals(R.drawable.arrow_drop, arrow(wallpaper));

        // The first back only collapses the open sheet and leaves the screen open.
        wallpaper.onBackPressed();
        idle(1000);
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheetState(wallpaper));
        assertEquals(R.drawable.drop_down, arrow(wallpaper));
        assertFalse(wallpaper.isFinishing());

        // With the sheet collapsed, back closes the screen.
        wallpaper.onBackPressed();
        assertTrue(wallpaper.isFinishing());
    }

    @Test
    public void rowsSetTheirOwnScreens() throws Exception {
        // The home row writes only the system wallpaper, and the lock slot stays empty.
        tapRow(openWallpaper(0), R.id.llSetWallpaperHome);
        assertEquals(colour(0), wallpaperColour(WallpaperManager.FLAG_SYSTEM));
        assertNull(shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_LOCK));

        // The lock row writes image 1 to the lock screen and leaves image 0 on home.
        tapRow(openWallpaper(1), R.id.llSetWallpaperLock);
        assertEquals(colour(1), wallpaperColour(WallpaperManager.FLAG_LOCK));
        assertEquals(colour(0), wallpaperColour(WallpaperManager.FLAG_SYSTEM));

        // The combined row writes image 2 to both slots.
        tapRow(openWallpaper(2), R.id.llSetWallpaperLockHome);
        assertEquals(colour(2), wallpaperColour(WallpaperManager.FLAG_SYSTEM));
        assertEquals(colour(2), wallpaperColour(WallpaperManager.FLAG_LOCK));
    }

    private static File[] downloads() {
        File[] files = new File(Environment.getExternalStorageDirectory(), "Android/SwordHD").listFiles();
        // listFiles gives null when the folder does not exist, which is mapped to an empty array
        // so callers can read its length.
        return files == null ? new File[0] : files;
    }

    /** Idles the main looper until a download lands or the time runs out; Picasso answers on delayed messages. */
    private static File[] awaitDownloads(long millis) throws InterruptedException {
        // The deadline uses real time, because idling only moves the simulated clock.
        long end = System.currentTimeMillis() + millis;
        while (downloads().length == 0 && System.currentTimeMillis() < end) {
            idle(100);
            // A short real sleep gives background work time to post its result.
            Thread.sleep(10);
        }
        return downloads();
    }

    @Test
    public void downloadSavesAJpegOnlyWithPermissionAndNetwork() throws Exception {
        // Offline but with write permission, the download must do nothing and show no dialog.
        setNetwork(null);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Wallpaper offline = openWallpaper(0);
        offline.findViewById(R.id.btnDownload).performClick();
        // A one-second wait is enough to show that nothing arrives.
        assertEquals(0, awaitDownloads(1000).length);
        assertNull(ShadowDialog.getLatestDialog());

        setNetwork(AdsTest.WIFI);
        // Reading alone is not enough: the download writes to external storage.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Wallpaper denied = openWallpaper(0);
        denied.findViewById(R.id.btnDownload).performClick();
        // With write permission denied, the click must request it instead of downloading.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(denied).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(0, awaitDownloads(1000).length);

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Wallpaper granted = openWallpaper(0);
        granted.findViewById(R.id.btnDownload).performClick();
        // A collection while the image loads must not drop the download.
        System.gc();
        // A longer wait, since this time the image is really loaded.
        File[] files = awaitDownloads(10000);
        assertEquals(1, files.length);
        assertTrue(files[0].getName().endsWith(".jpg"));
        byte[] jpeg = Files.readAllBytes(files[0].toPath());
        // The first two bytes must be the JPEG start marker FF D8, so the file really is a JPEG
        // and not just named like one.
        assertEquals(0xFFD8, (jpeg[0] & 0xFF) << 8 | (jpeg[1] & 0xFF));
        // Idling once more lets the success toast appear before it is read.
        idle(1000);
        assertEquals("Download success", ShadowToast.getTextOfLatestToast());
    }
}
