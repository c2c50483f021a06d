// Stand-in for the Google Mobile Ads SDK, which Maven Central does not serve: initialising does
// nothing (no ads are fetched).
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private static boolean initialized;

    private MobileAds() {
    }

    public static void initialize(Context context) {
        initialized = true;
    }
}
