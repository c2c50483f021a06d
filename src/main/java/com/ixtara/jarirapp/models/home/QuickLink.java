/*
 * Gson fills this link entry: a label, a colour, a link type with its value, an icon, and nested
 * child links of the same type, so links form a tree. The link type and value are read-only after
 * parsing, while the label, colour, icon and children can be replaced.
 */
package com.ixtara.jarirapp.models.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * A quick link of a CMS page or category (cmspage/page-v2/{id}, "quick_links").
 */
public class QuickLink implements Serializable {

    @SerializedName("label")
    @Expose
    private String label;

    @SerializedName("color")
    @Expose
    private String color;

    @SerializedName("link_type")
    @Expose
    private String linkType;

    @SerializedName("link_value")
    @Expose
    private String linkValue;

    @SerializedName("category_icon_png")
    @Expose
    private String category_icon_png;

    /**
     * Starts empty, so entries without children give an empty list. setChild_items can replace it
     * with any list, including null.
     */
    @SerializedName("child_items")
    @Expose
    private ArrayList<QuickLink> child_items = new ArrayList<>();

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getLinkType() {
        return linkType;
    }

    public String getLinkValue() {
        return linkValue;
    }

    public String getCategory_icon_png() {
        return category_icon_png;
    }

    public void setCategory_icon_png(String category_icon_png) {
        this.category_icon_png = category_icon_png;
    }

    public ArrayList<QuickLink> getChild_items() {
        return child_items;
    }

    public void setChild_items(ArrayList<QuickLink> child_items) {
        this.child_items = child_items;
    }
}
