/*
 * Gson model of a footer menu as a tree: the top-level Items list, where each Items node can nest
 * further Items through child_items to whatever depth the JSON gives. Each node carries a title, a
 * type, and a slug and url for its target. Both item lists start empty, so a leaf without
 * child_items iterates as zero children rather than null.
 */
package com.ixtara.jarirapp.models.cms;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * The footer/services menu (cmspage/cmsfooter): items with their children.
 */
public class CmsFooter implements Serializable {

    @SerializedName("items")
    @Expose
    private ArrayList<Items> items = new ArrayList<>();

    public ArrayList<Items> getItems() {
        return items;
    }

    public void setItems(ArrayList<Items> items) {
        this.items = items;
    }

    /**
     * Type of an item the app opens itself rather than as a CMS page.
     */
    public static final String CUSTOM_TYPE = "custom";


    public static class Items implements Serializable {

        @SerializedName("title")
        @Expose
        private String title;

        @SerializedName("slug")
        @Expose
        private String slug;

        @SerializedName("type")
        @Expose
        private String type;

        @SerializedName("url")
        @Expose
        private String url;

        /**
         * Same Items type as the parent, which is what makes the menu recursive; code that walks
         * the menu must recurse here to reach nested entries.
         */
        @SerializedName("child_items")
        @Expose
        private ArrayList<Items> child_items = new ArrayList<>();

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSlug() {
            return slug;
        }

        public void setSlug(String slug) {
            this.slug = slug;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public ArrayList<Items> getChild_items() {
            return child_items;
        }

        public void setChild_items(ArrayList<Items> child_items) {
            this.child_items = child_items;
        }
    }
}
