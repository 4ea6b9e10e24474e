/*
 * Robolectric checks of SettingActivity reached from the home screen's settings icon. Each row's
 * click is read back as the intent it started. The About and Privacy rows are followed into
 * AboutActivity to check its title, the page it loads and its loading dialog, and an AboutActivity
 * started without extras must load nothing.
 */
package com.brarovex.swordhdwallpaper.ui;

import static com.brarovex.swordhdwallpaper.ui.PhotoActivityTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.brarovex.swordhdwallpaper.MainActivity;
import com.brarovex.swordhdwallpaper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    /**
     * The suffix shared by both store links; checking only this part keeps the share check
     * independent of the host.
     */
    private static final String STORE_PAGE = "details?id=com.brarovex.swordhdwallpaper";

    /** Opens settings from the home screen's settings icon. */
    private static SettingActivity openSettings() {
        return open(Robolectric.buildActivity(MainActivity.class).setup().get(), R.id.clickSetting,
                SettingActivity.class);
    }

    private static Intent tapRow(SettingActivity settings, int row) {
        settings.findViewById(row).performClick();
        // Each call pops one recorded intent and gives null if the row started nothing, so rows
        // are tapped and read one at a time.
        return shadowOf(settings).getNextStartedActivity();
    }

    @Test
    public void rowsOpenPagesStoreAndShare() {
        SettingActivity settings = openSettings();
        Intent about = tapRow(settings, R.id.llAbout);
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        assertEquals("About", about.getStringExtra("classAbout"));
        // The Privacy row differs from About only in the extra's value.
        assertEquals("Private", tapRow(settings, R.id.llPrivate).getStringExtra("classAbout"));

        Intent rate = tapRow(settings, R.id.llRateApp);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://" + STORE_PAGE, rate.getDataString());

        // The share intent arrives wrapped in a chooser, and the actual ACTION_SEND intent rides
        // in its EXTRA_INTENT.
        Intent chooser = tapRow(settings, R.id.llShareApp);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("/store/apps/" + STORE_PAGE));

        // The header's left view acts as back and must finish the screen.
        settings.findViewById(R.id.left).performClick();
        assertTrue(settings.isFinishing());
    }

    private static void assertPage(int row, int title, String page) throws Exception {
        // A fresh settings screen for each page, so the popped intent is the one this row started.
        AboutActivity about = open(openSettings(), row, AboutActivity.class);
        assertEquals(about.getString(title), ((TextView) about.findViewById(R.id.center)).getText().toString());
        WebView web = about.findViewById(R.id.information);
        assertEquals("file:///android_asset/" + page, shadowOf(web).getLastLoadedUrl());
        // Opening and closing the asset proves that the page file exists; a missing file throws
        // here.
        about.getAssets().open(page).close();

        // A loading dialog must be showing while the page loads.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // Calling the client's onPageFinished by hand plays out the end of the load, which must
        // dismiss the dialog.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        assertFalse(loading.isShowing());
    }

    @Test
    public void aboutAndPrivacyRowsShowTheirPages() throws Exception {
        assertPage(R.id.llAbout, R.string.txt_about, "about.html");
        assertPage(R.id.llPrivate, R.string.txt_private, "private.html");

        // Without a classAbout extra, no URL is loaded at all.
        AboutActivity none = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertNull(shadowOf((WebView) none.findViewById(R.id.information)).getLastLoadedUrl());
    }
}
