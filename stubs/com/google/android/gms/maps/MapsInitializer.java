// Stand-in for the Google Maps SDK (play-services-maps), which Maven Central does not serve: the
// stand-in map needs no initialisation.
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {
    private MapsInitializer() {
    }

    public static synchronized int initialize(Context context) {
        return 0;
    }
}
