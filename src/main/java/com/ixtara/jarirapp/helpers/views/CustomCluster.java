package com.ixtara.jarirapp.helpers.views;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

/**
 * One marker on a clustered map: a position, a title (the location's name), a snippet and a
 * category that the renderers use to choose the marker icon.
 */
public class CustomCluster implements ClusterItem {

    private final LatLng mPosition;
    private final String mTitle;
    private String mSnippet = "";
    private String mCategory = "";

    public CustomCluster(LatLng position, String title, String category) {
        mPosition = position;
        mTitle = title;
        mCategory = category;
    }

    public CustomCluster(double lat, double lng, String title, String snippet) {
        mPosition = new LatLng(lat, lng);
        mTitle = title;
        mSnippet = snippet;
    }

    @Override
    public LatLng getPosition() {
        return mPosition;
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    @Override
    public String getSnippet() {
        return mSnippet;
    }

    public Float getZIndex() {
        return null;
    }

    public String getCategory() {
        return mCategory;
    }
}
