/*
 * Gson-mapped holder pairing a Cms object under the "cms_items" key with a list of QuickLink
 * entries under "quick_links"; plain getters and setters expose both fields.
 */
package com.ixtara.jarirapp.models.home;

import com.google.gson.annotations.SerializedName;
import com.ixtara.jarirapp.models.cms.Cms;

import java.io.Serializable;
import java.util.ArrayList;

public class HomeModel implements Serializable {

    @SerializedName("cms_items")
    private Cms cms_items;

    /**
     * Starts as an empty list, so a payload without this key leaves callers an empty list rather
     * than null.
     */
    @SerializedName("quick_links")
    private ArrayList<QuickLink> quick_links = new ArrayList<>();

    public Cms getCms_items() {
        return cms_items;
    }

    public void setCms_items(Cms cms_items) {
        this.cms_items = cms_items;
    }

    public ArrayList<QuickLink> getQuick_links() {
        return quick_links;
    }

    public void setQuick_links(ArrayList<QuickLink> quick_links) {
        this.quick_links = quick_links;
    }

}
