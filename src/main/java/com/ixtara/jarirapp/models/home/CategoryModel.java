/*
 * Gson fills this node of a category tree. Each node has an int id, its parent id as a string, and
 * display data: name, code, icon, menu colour, display mode and page type. Its child nodes sit in
 * children_data and nest as deep as the JSON goes. A viewed flag sits beside them, and callers
 * flip it through setViewed. The nested Config type is a separate id and name pair.
 */
package com.ixtara.jarirapp.models.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * A category of the menu tree (cmspage/getAllCategories) with its children; "viewed" is set by the app.
 */
public class CategoryModel implements Serializable {

    /**
     * The id is numeric while parent_id is a string, so matching a child to its parent needs a
     * conversion such as String.valueOf(id). A missing id reads as 0.
     */
    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("parent_id")
    @Expose
    private String parent_id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("category_code")
    @Expose
    private String category_code;

    @SerializedName("category_icon_png")
    @Expose
    private String category_icon_png;

    @SerializedName("category_menu_color_hex")
    @Expose
    private String category_menu_color_hex;

    @SerializedName("display_mode")
    @Expose
    private String display_mode;

    @SerializedName("page_type")
    @Expose
    private String pageType;

    /**
     * Has the same type as the outer class, so the tree can be walked recursively. It starts
     * empty, so leaf nodes without the key return an empty list. There is no setter, so only
     * parsing or changes made through the returned list alter it.
     */
    @SerializedName("children_data")
    @Expose
    private ArrayList<CategoryModel> children_data = new ArrayList<>();

    /**
     * Primitive, so it starts false when the key is absent.
     */
    @SerializedName("viewed")
    @Expose
    private boolean viewed;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCategory_code() {
        return category_code;
    }

    public void setCategory_code(String category_code) {
        this.category_code = category_code;
    }

    public String getCategory_icon_png() {
        return category_icon_png;
    }

    public void setCategory_icon_png(String category_icon_png) {
        this.category_icon_png = category_icon_png;
    }

    public String getCategory_menu_color_hex() {
        return category_menu_color_hex;
    }

    public String getDisplay_mode() {
        return display_mode;
    }

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public ArrayList<CategoryModel> getChildren_data() {
        return children_data;
    }

    public boolean isViewed() {
        return viewed;
    }

    public void setViewed(boolean viewed) {
        this.viewed = viewed;
    }

    /**
     * Configured category entry of the categories response ("config").
     */
    public static class Config implements Serializable {

        /**
         * Also a primitive int, so an absent id reads as 0.
         */
        @SerializedName("id")
        @Expose
        private int id;

        @SerializedName("name")
        @Expose
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
