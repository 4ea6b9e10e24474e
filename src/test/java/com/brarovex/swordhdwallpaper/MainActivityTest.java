package com.brarovex.swordhdwallpaper;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
}
