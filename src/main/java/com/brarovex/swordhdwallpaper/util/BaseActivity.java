/*
 * Supplies shared behaviour for the app's screens: onCreate installs the view returned by the
 * subclass's contentView, then calls its init, then prepares a full-screen interstitial ad.
 * Helpers load images from assets, scale them to the display's pixel size and set them as home or
 * lock-screen wallpaper. Banner and interstitial ads are requested only when isConnected, via
 * Connectivity.isConnectedFast, returns true. The interstitial and its request are kept in fields
 * so that showFullADS can later display what configFullADS loaded.
 */
package com.brarovex.swordhdwallpaper.util;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.brarovex.swordhdwallpaper.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.io.IOException;
import java.io.InputStream;

public abstract class BaseActivity extends AppCompatActivity {
    private AdRequest mAdRequest;
    /**
     * Null until configFullADS runs in onCreate; showFullADS checks for null and loaded state, so
     * calling it early or after an offline start does nothing.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentView());
        init();
        configFullADS();
    }

    public abstract View contentView();

    public abstract void init();

    protected void homeWallpaper(Bitmap bitmap) {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int height = displaymetrics.heightPixels;
        int width = displaymetrics.widthPixels;
        // Stretches to exactly the screen size, ignoring aspect ratio; for example, a 1000x1000
        // image on a 1080x2340 display becomes 1080x2340, stretched vertically, with filtering on.
        Bitmap bitmapEditted = Bitmap.createScaledBitmap(bitmap, width, height, true);
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
        wallpaperManager.setWallpaperOffsetSteps(1, 1);
        wallpaperManager.suggestDesiredDimensions(width, height);
        try {
            // A null crop hint uses the whole bitmap, true allows backup, and FLAG_SYSTEM targets
            // the home screen only; write failures are just printed, so the caller gets no signal.
            wallpaperManager.setBitmap(bitmapEditted, null, true, WallpaperManager.FLAG_SYSTEM);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Scales the bitmap with the same steps as homeWallpaper, but applies it to the lock screen.
     */
    protected void lockWallpaper(Bitmap bitmap) {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int height = displaymetrics.heightPixels;
        int width = displaymetrics.widthPixels;
        Bitmap bitmapEditted = Bitmap.createScaledBitmap(bitmap, width, height, true);
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
        wallpaperManager.setWallpaperOffsetSteps(1, 1);
        wallpaperManager.suggestDesiredDimensions(width, height);
        try {
            // FLAG_LOCK changes only the lock screen, leaving the home wallpaper as it was.
            wallpaperManager.setBitmap(bitmapEditted, null, true, WallpaperManager.FLAG_LOCK);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads "<nameFolder>/<strName>" from assets, e.g. "images" and "a.jpg" give
     * "images/a.jpg". Returns null if the asset cannot be opened or decoded.
     */
    protected Bitmap getBitmapFromAsset(final Context context, final String strName, final String nameFolder) {
        AssetManager assetManager = context.getAssets();

        InputStream istr = null;
        Bitmap bitmap = null;
        try {
            istr = assetManager.open(nameFolder + "/" + strName);
            bitmap = BitmapFactory.decodeStream(istr);
            // If open throws, nothing was opened and bitmap stays null; decodeStream itself yields
            // null for data it cannot decode.
            istr.close();
        } catch (IOException e) {
        }
        return bitmap;
    }

    protected boolean isConnected(){
        return Connectivity.isConnectedFast(this);
    }

    public void loadBannerADS(AdView view) {
        // Built on every call; it is sent only when online, otherwise the banner is set to GONE so
        // it takes no layout space.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("16BD8F9F219AED6EAB60E5E4C02068F5").build();
        if (isConnected()) {
            view.setVisibility(View.VISIBLE);
            view.loadAd(adRequest);
        } else {
            view.setVisibility(View.GONE);
        }

    }

    protected void configFullADS() {
        // The ads SDK is initialized each time a screen is created, before the interstitial is
        // built.
        MobileAds.initialize(this.getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        mAdRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").addTestDevice("16BD8F9F219AED6EAB60E5E4C02068F5").build();

        mInterstitialAd = new InterstitialAd(this);
        // The interstitial's unit ID is read from the banner_full_screen string resource.
        mInterstitialAd.setAdUnitId(getString(R.string.banner_full_screen));

        // When offline nothing is loaded, so showFullADS shows nothing for this screen.
        if (isConnected()) {
            mInterstitialAd.loadAd(mAdRequest);
        }
    }

    protected void showFullADS() {
        // isLoaded stays false until the asynchronous load completes, so a call soon after
        // onCreate may show nothing.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
}
