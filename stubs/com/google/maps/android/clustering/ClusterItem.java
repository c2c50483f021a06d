// Stand-in for Google Maps Android utilities (android-maps-utils; its map SDK is not served on
// Maven Central): an item that a ClusterManager places on the map.
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

public interface ClusterItem {
    LatLng getPosition();

    String getTitle();

    String getSnippet();
}
