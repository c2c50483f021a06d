// Stand-in for the Google Maps SDK (play-services-maps), which Maven Central does not serve.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
