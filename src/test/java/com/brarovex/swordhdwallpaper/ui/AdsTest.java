/*
 * Robolectric checks that ads follow network speed. The test swaps the shadow
 * ConnectivityManager's active network, then checks the banners on four screens, the interstitial
 * shown on an image tap, and Connectivity.isConnectedFast directly. setNetwork and WIFI are
 * package-visible so that other tests can put the app online or offline the same way.
 */
package com.brarovex.swordhdwallpaper.ui;

import static com.brarovex.swordhdwallpaper.ui.PhotoActivityTest.tapImage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import com.brarovex.swordhdwallpaper.MainActivity;
import com.brarovex.swordhdwallpaper.R;
import com.brarovex.swordhdwallpaper.util.Connectivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * The subtype 0 has no effect, because isConnectedFast accepts Wi-Fi by its type alone.
     */
    static final NetworkInfo WIFI = network(ConnectivityManager.TYPE_WIFI, 0);
    /**
     * A connected mobile network on EDGE, which isConnectedFast lists as slow, so it is the
     * connected-but-slow case.
     */
    private static final NetworkInfo EDGE = network(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_EDGE);

    private static NetworkInfo network(int type, int subType) {
        // The detailed and plain states are both CONNECTED and the network is marked available, so
        // isConnected holds; only type and subtype vary between networks.
        return ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, subType, true,
                NetworkInfo.State.CONNECTED);
    }

    /** Makes the network active; null means offline. */
    static void setNetwork(NetworkInfo network) {
        Context app = RuntimeEnvironment.getApplication();
        // The change applies to the whole application, so it holds for every activity built
        // afterwards in the same test.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(network);
    }

    @Test
    public void bannersShowOnlyOnAFastConnection() {
        // null comes last as the offline case; each screen is built after its network is set.
        for (NetworkInfo network : Arrays.asList(WIFI, EDGE, null)) {
            setNetwork(network);
            for (Class<? extends Activity> screen : Arrays.asList(MainActivity.class, Wallpaper.class,
                    SettingActivity.class, AboutActivity.class)) {
                TextView banner = Robolectric.buildActivity(screen).setup().get().findViewById(R.id.ads);
                if (network == WIFI) {
                    assertEquals(View.VISIBLE, banner.getVisibility());
                    // The "Ad" text appears only after loadAd has run on the banner, so this
                    // checks that a load happened, not just that the view is visible.
                    assertEquals("Ad", banner.getText().toString());
                } else {
                    assertEquals(View.GONE, banner.getVisibility());
                }
            }
        }
    }

    @Test
    public void tappingAnImageShowsTheInterstitialOnlyWhenLoaded() {
        // On EDGE no interstitial is shown, so no toast appears at all.
        setNetwork(EDGE);
        tapImage(0);
        assertNull(ShadowToast.getLatestToast());
        setNetwork(WIFI);
        // This tap opens a fresh gallery on Wi-Fi, and the ad surfaces as an "Ad" toast.
        tapImage(0);
        assertEquals("Ad", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void onlyWifiAnd3gOrBetterAreFast() {
        Context app = RuntimeEnvironment.getApplication();
        setNetwork(WIFI);
        assertTrue(Connectivity.isConnectedFast(app));
        // LTE is a mobile subtype outside the slow list, so it counts as fast.
        setNetwork(network(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE));
        assertTrue(Connectivity.isConnectedFast(app));
        setNetwork(EDGE);
        assertFalse(Connectivity.isConnectedFast(app));
        // A null active network is the offline case.
        setNetwork(null);
        assertFalse(Connectivity.isConnectedFast(app));
    }
}
