// Stand-in for the Adjust attribution SDK (adjust-android), which Maven Central does not serve:
// events are written to the debug log once the SDK is started; nothing is sent.
package com.adjust.sdk;

import android.util.Log;

public final class Adjust {
    private static AdjustConfig config;

    private Adjust() {
    }

    public static synchronized void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static synchronized void trackEvent(AdjustEvent event) {
        if (config == null) {
            Log.w("Adjust", "not started; event dropped: " + event);
            return;
        }
        Log.d("Adjust", "track " + event);
    }
}
