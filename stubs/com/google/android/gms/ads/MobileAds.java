package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads' entry point (the ads SDK is not served here): there is no ad
 * service to initialise.
 */
public class MobileAds {
    public static void initialize(Context context, String appId) {
    }
}
