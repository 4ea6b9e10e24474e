/*
 * Shows a bundled HTML page in a WebView and picks the page from the "classAbout" intent extra.
 * "Private", in any letter case, loads private.html with the private title, and any other value
 * longer than one character loads about.html with the about title. contentView creates the binding
 * that init later reads, so contentView has to run before init. A progress dialog that can't be
 * cancelled covers the load until the WebView reports the page finished.
 */
package com.brarovex.swordhdwallpaper.ui;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brarovex.swordhdwallpaper.R;
import com.brarovex.swordhdwallpaper.databinding.AboutActivityBinding;
import com.brarovex.swordhdwallpaper.util.BaseActivity;

public class AboutActivity extends BaseActivity {
    private AboutActivityBinding bindingAbout;

    @Override
    public void init() {
        loadBannerADS(bindingAbout.ads);
        bindingAbout.header.right.setVisibility(View.GONE);
        String classAbout = null;
        Bundle b = getIntent().getExtras();
        if (b != null) {
            classAbout = b.getString("classAbout");
        }
        // A missing extra, or a value of zero or one characters, skips all loading and leaves the
        // WebView empty and the header title unchanged.
        if (classAbout != null && classAbout.length() > 1) {
            final ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading");
            progressDialog.setCancelable(false);
            bindingAbout.information.requestFocus();
            bindingAbout.information.getSettings().setLightTouchEnabled(true);
            bindingAbout.information.getSettings().setJavaScriptEnabled(true);
            bindingAbout.information.getSettings().setGeolocationEnabled(true);
            bindingAbout.information.setSoundEffectsEnabled(true);
            bindingAbout.information.setBackgroundColor(Color.TRANSPARENT);
            progressDialog.show();
            if (classAbout.equalsIgnoreCase("Private")) {
                bindingAbout.header.center.setText(getString(R.string.txt_private));
                bindingAbout.information.loadUrl("file:///android_asset/private.html");
            } else {
                bindingAbout.header.center.setText(getString(R.string.txt_about));
                bindingAbout.information.loadUrl("file:///android_asset/about.html");
            }
            bindingAbout.information.requestFocus();
            // onPageFinished is the only place the non-cancellable dialog is dismissed, so without
            // this client the dialog would stay on screen.
            bindingAbout.information.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    progressDialog.dismiss();
                }
            });
        }
    }

    @Override
    public View contentView() {
        bindingAbout = AboutActivityBinding.inflate(getLayoutInflater());
        return bindingAbout.getRoot();
    }

    public void onBack(View view) {
        finish();
    }
}
