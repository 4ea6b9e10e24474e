package android.app.wallpaper;

import android.graphics.Rect;
import android.util.SparseArray;

/**
 * Stand-in for Android 16's WallpaperDescription, which Robolectric's WallpaperManager shadow
 * names but the Android 15 classes used here lack; without it any use of WallpaperManager fails.
 */
public class WallpaperDescription {
    public SparseArray<Rect> getCropHints() {
        return new SparseArray<>();
    }
}
