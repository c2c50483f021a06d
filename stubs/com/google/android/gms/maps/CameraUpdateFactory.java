// Stand-in for the Google Maps SDK (play-services-maps), which Maven Central does not serve.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate zoomIn() {
        return new CameraUpdate((c, w, h) -> new CameraPosition(c.target, c.zoom + 1));
    }

    public static CameraUpdate zoomOut() {
        return new CameraUpdate((c, w, h) -> new CameraPosition(c.target, c.zoom - 1));
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate((c, w, h) -> new CameraPosition(c.target, zoom));
    }

    public static CameraUpdate newLatLng(LatLng target) {
        return new CameraUpdate((c, w, h) -> new CameraPosition(target, c.zoom));
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate((c, w, h) -> new CameraPosition(target, zoom));
    }

    /** Centres the bounds and takes the largest zoom at which they fit inside the padded view. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((c, w, h) -> {
            // A view not yet laid out counts as 256 pixels wide and high here, whereas the Maps
            // SDK throws IllegalStateException when this update moves the camera before layout.
            int width = Math.max(1, (w > 0 ? w : 256) - 2 * padding);
            int height = Math.max(1, (h > 0 ? h : 256) - 2 * padding);
            double dx = Projection.worldX(bounds.northeast.longitude) - Projection.worldX(bounds.southwest.longitude);
            double dy = Projection.worldY(bounds.southwest.latitude) - Projection.worldY(bounds.northeast.latitude);
            double zx = dx <= 0 ? GoogleMap.MAX_ZOOM : Math.log(width / (dx * Projection.TILE)) / Math.log(2);
            double zy = dy <= 0 ? GoogleMap.MAX_ZOOM : Math.log(height / (dy * Projection.TILE)) / Math.log(2);
            return new CameraPosition(bounds.getCenter(), (float) Math.min(zx, zy));
        });
    }
}
