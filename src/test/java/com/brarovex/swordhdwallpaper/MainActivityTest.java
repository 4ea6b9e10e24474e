/*
 * Robolectric checks of MainActivity's home screen. The title must show the app name and the HD,
 * 4K and settings entries must be visible. Back must be pressed twice within a window to exit, and
 * the back test steps the main looper's clock to place presses on either side of that window.
 */
package com.brarovex.swordhdwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsHomeScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        TextView title = activity.findViewById(R.id.tvApp);
        assertEquals(activity.getString(R.string.app_name), title.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.wallpaperHD).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.wallpaper4K).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.clickSetting).getVisibility());
    }

    @Test
    public void secondBackWithinTwoSecondsExits() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String hint = activity.getString(R.string.msg_please_click_back);
        activity.onBackPressed();
        assertEquals(hint, ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // At 2000 ms the first press's window has passed, so this press counts as a new first
        // press: a second hint toast and no finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        activity.onBackPressed();
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(activity.isFinishing());

        // 1900 ms after the second press is still inside the window, so this third press, at 3900
        // ms in all, finishes the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
