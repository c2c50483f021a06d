// Stand-in for Google Maps Android utilities (android-maps-utils; its map SDK is not served on
// Maven Central): groups the items that lie within 100 px of each other at the current zoom,
// has the renderer show each group and each lone item as a marker, re-clusters when the zoom
// changes, and sends marker clicks to the cluster or item listener.
package com.google.maps.android.clustering;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ClusterManager<T extends ClusterItem> implements GoogleMap.OnCameraIdleListener,
        GoogleMap.OnMarkerClickListener, GoogleMap.OnInfoWindowClickListener {

    private static final double CLUSTER_PX = 100.0;

    public interface OnClusterClickListener<T extends ClusterItem> {
        boolean onClusterClick(Cluster<T> cluster);
    }

    public interface OnClusterItemClickListener<T extends ClusterItem> {
        boolean onClusterItemClick(T item);
    }

    private final GoogleMap map;
    private final List<T> items = new ArrayList<>();
    private DefaultClusterRenderer<T> renderer;
    private OnClusterClickListener<T> clusterClickListener;
    private OnClusterItemClickListener<T> itemClickListener;
    private float clusteredZoom = Float.NaN;

    public ClusterManager(Context context, GoogleMap map) {
        this.map = map;
        this.renderer = new DefaultClusterRenderer<>(context, map, this);
    }

    public void setRenderer(DefaultClusterRenderer<T> renderer) {
        this.renderer.clear();
        this.renderer = renderer;
    }

    public void setOnClusterClickListener(OnClusterClickListener<T> listener) {
        clusterClickListener = listener;
    }

    public void setOnClusterItemClickListener(OnClusterItemClickListener<T> listener) {
        itemClickListener = listener;
    }

    public boolean addItem(T item) {
        return items.add(item);
    }

    /** Groups the items at the current zoom and has the renderer show the result. */
    public void cluster() {
        // Runs at once on the calling thread, whereas the library clusters on a background task
        // and renders later.
        float zoom = map.getCameraPosition().zoom;
        clusteredZoom = zoom;
        double scale = 256.0 * Math.pow(2, zoom);
        Map<Long, List<T>> cells = new LinkedHashMap<>();
        for (T item : items) {
            LatLng p = item.getPosition();
            double x = (p.longitude + 180.0) / 360.0 * scale;
            double s = Math.sin(Math.toRadians(p.latitude));
            double y = (0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)) * scale;
            // Items are bucketed into fixed 100-pixel grid cells of the world map, so two items a
            // pixel apart across a cell edge stay separate; the library's default algorithm groups
            // items by distance around each one instead.
            long key = ((long) Math.floor(x / CLUSTER_PX) << 32) ^ (long) Math.floor(y / CLUSTER_PX);
            cells.computeIfAbsent(key, k -> new ArrayList<>()).add(item);
        }
        Set<Cluster<T>> clusters = new LinkedHashSet<>();
        for (List<T> group : cells.values()) clusters.add(new StaticCluster<>(group));
        renderer.onClustersChanged(clusters);
    }

    @Override
    public void onCameraIdle() {
        if (map.getCameraPosition().zoom != clusteredZoom && !Float.isNaN(clusteredZoom)) cluster();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Cluster<T> cluster = renderer.getCluster(marker);
        if (cluster != null) {
            return clusterClickListener != null && clusterClickListener.onClusterClick(cluster);
        }
        T item = renderer.getClusterItem(marker);
        return item != null && itemClickListener != null && itemClickListener.onClusterItemClick(item);
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
    }

    private static final class StaticCluster<T extends ClusterItem> implements Cluster<T> {
        private final List<T> items;
        private final LatLng position;

        StaticCluster(List<T> items) {
            this.items = items;
            double lat = 0, lng = 0;
            for (T item : items) {
                lat += item.getPosition().latitude;
                lng += item.getPosition().longitude;
            }
            this.position = new LatLng(lat / items.size(), lng / items.size());
        }

        @Override
        public LatLng getPosition() {
            return position;
        }

        @Override
        public Collection<T> getItems() {
            return Collections.unmodifiableList(items);
        }

        @Override
        public int getSize() {
            return items.size();
        }
    }
}
