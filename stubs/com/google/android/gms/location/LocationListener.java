// Stand-in for Google Play services location, which Maven Central does not serve.
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {
    void onLocationChanged(Location location);
}
