/*
 * Home screen that shows a banner ad and opens either the photo grid, tagged with the HD or 4K
 * category, or the settings screen from its click handlers. contentView creates the binding that
 * init then reads, so contentView has to run before init or init fails on a null binding. Leaving
 * by back takes two presses within two seconds.
 */
package com.brarovex.swordhdwallpaper;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.brarovex.swordhdwallpaper.databinding.ActivityMainBinding;
import com.brarovex.swordhdwallpaper.ui.PhotoActivity;
import com.brarovex.swordhdwallpaper.ui.SettingActivity;
import com.brarovex.swordhdwallpaper.util.BaseActivity;

public class MainActivity extends BaseActivity {
    private ActivityMainBinding mainBinding;
    boolean doubleBackToExitPressedOnce = false;

    @Override
    public void init() {
        loadBannerADS(mainBinding.ads);
    }

    @Override
    public View contentView() {
        mainBinding = ActivityMainBinding.inflate(getLayoutInflater());
        return mainBinding.getRoot();
    }

    public void onClickHD(View view) {
        Intent intent = new Intent(this, PhotoActivity.class);
        // The "category" extra tells the next screen which set to open; this class only ever sends
        // "HD" or "4K".
        intent.putExtra("category", "HD");
        startActivity(intent);
    }

    public void onClick4K(View view) {
        Intent intent = new Intent(this, PhotoActivity.class);
        intent.putExtra("category", "4K");
        startActivity(intent);
    }

    public void onSetting(View view) {
        startActivity(new Intent(this, SettingActivity.class));
    }

    @Override
    public void onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }
        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(this, getString(R.string.msg_please_click_back), Toast.LENGTH_SHORT).show();
        // After 2000 ms the flag resets, so a second press later than that shows the hint again
        // instead of exiting.
        new Handler().postDelayed(() -> doubleBackToExitPressedOnce = false, 2000);

    }
}
