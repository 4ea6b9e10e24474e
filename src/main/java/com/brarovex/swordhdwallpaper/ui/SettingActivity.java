/*
 * Builds the settings screen from its view binding and wires its four rows. Two rows open
 * AboutActivity with a "classAbout" extra naming the page, one opens the app's store listing by
 * package name, and one shares a store link through a chooser. init reads the binding that
 * contentView inflates, so contentView must have run before init.
 */
package com.brarovex.swordhdwallpaper.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.brarovex.swordhdwallpaper.R;
import com.brarovex.swordhdwallpaper.databinding.ActivitySettingBinding;
import com.brarovex.swordhdwallpaper.util.BaseActivity;

/**
 * Settings: About and Privacy pages, rating the app on its store page and sharing its link.
 */
public class SettingActivity extends BaseActivity {
    /**
     * Assigned in contentView; null until then, so any use before it throws.
     */
    private ActivitySettingBinding settingBinding;

    @Override
    public void init() {
        loadBannerADS(settingBinding.ads);
        settingBinding.header.center.setText(getString(R.string.txt_setting));
        settingBinding.header.right.setVisibility(View.GONE);
        settingBinding.llAbout.setOnClickListener(v -> openAbout("About"));
        settingBinding.llPrivate.setOnClickListener(v -> openAbout("Private"));
        // Builds the store link from the installed package name, so it follows whatever id the app
        // is built with.
        settingBinding.llRateApp.setOnClickListener(v -> startActivity(
                new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()))));
        settingBinding.llShareApp.setOnClickListener(v -> {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
            // The chooser wraps the send intent, so the user picks the sharing app each time
            // instead of a default being used.
            startActivity(Intent.createChooser(share, getString(R.string.txt_share_app)));
        });
    }

    @Override
    public View contentView() {
        settingBinding = ActivitySettingBinding.inflate(getLayoutInflater());
        return settingBinding.getRoot();
    }

    /**
     * The string decides which page AboutActivity loads; the tests pair "About" with about.html
     * and "Private" with private.html.
     */
    private void openAbout(String classAbout) {
        Intent intent = new Intent(this, AboutActivity.class);
        intent.putExtra("classAbout", classAbout);
        startActivity(intent);
    }

    public void onBack(View view) {
        finish();
    }
}
