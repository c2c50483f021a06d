// Stand-in for the Google Maps SDK (play-services-maps), which Maven Central does not serve: where
// the camera looks and how close.
package com.google.android.gms.maps.model;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
