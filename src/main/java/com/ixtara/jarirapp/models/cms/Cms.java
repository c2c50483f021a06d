/*
 * Gson model of a CMS page: title, color, background image, category code and an ordered list of
 * CMSItem wrappers. Each CMSItem holds one raw element string and does no parsing itself. The item
 * list starts empty, so a page without an items key iterates as zero elements.
 */
package com.ixtara.jarirapp.models.cms;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * A CMS page (cmspage/page-v2/{id}): title, colours and the items, each a "||"-delimited element string read by CmsItem.createInstance.
 */
public class Cms implements Serializable {

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("color")
    @Expose
    private String color;

    @SerializedName("background_image")
    @Expose
    private String background_image;

    @SerializedName("category_code")
    @Expose
    private String category_code;

    @SerializedName("items")
    @Expose
    private ArrayList<CMSItem> items = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getBackground_image() {
        return background_image;
    }

    public String getCategory_code() {
        return category_code;
    }

    public void setCategory_code(String category_code) {
        this.category_code = category_code;
    }

    public ArrayList<CMSItem> getItems() {
        return items;
    }

    /**
     * Replaces the list wholesale; passing null drops the empty-list default, and getItems would
     * then return null.
     */
    public void setItems(ArrayList<CMSItem> items) {
        this.items = items;
    }

    public static class CMSItem implements Serializable {

        @SerializedName("item")
        @Expose
        private String item;

        public String getItem() {
            return item;
        }

        public void setItem(String item) {
            this.item = item;
        }
    }
}
