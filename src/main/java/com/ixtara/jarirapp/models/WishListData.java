/*
 * Holds the wishlist reply: the product list under the key "data" and a separate item count. A new
 * instance starts with an empty list and a count of 0, so an unfilled object reads as an empty
 * wishlist unless setItems is given null. items_count is stored apart from the list, and nothing
 * here keeps it equal to items.size(), so callers that show a count choose which one to trust.
 */
package com.ixtara.jarirapp.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;
import java.util.ArrayList;

/**
 * The customer's wishlist (wishlist/list-post): the products under "data" and their count. Parsed through WishlistDeserializer.
 */
public class WishListData implements Serializable {

    @SerializedName("data")
    @Expose
    private ArrayList<ElasticProduct> items = new ArrayList<>();

    @SerializedName("items_count")
    @Expose
    private int items_count;

    public ArrayList<ElasticProduct> getItems() {
        return items;
    }

    public void setItems(ArrayList<ElasticProduct> items) {
        this.items = items;
    }

    public int getItems_count() {
        return items_count;
    }

    public void setItems_count(int items_count) {
        this.items_count = items_count;
    }

    /**
     * A wishlist entry as the older wishlist layout reads it.
     */
    public static class WishlistInternal implements Serializable {

        @SerializedName("sku")
        @Expose
        private String sku;

        @SerializedName("name")
        @Expose
        private String name;

        /**
         * An int, so it reads as 0 when the key is missing or the entry was never filled.
         */
        @SerializedName("display_button_value")
        @Expose
        private int display_button_value;

        public String getSku() {
            return sku;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getDisplay_button_value() {
            return display_button_value;
        }

        public void setDisplay_button_value(int display_button_value) {
            this.display_button_value = display_button_value;
        }
    }
}
