/*
 * Gson model whose outer object holds one list of DataBean entries under the "data" key. Each
 * entry carries the product facts an analytics event reads: SKU, names, three category levels,
 * price, currency, links, quantities and stock. Both classes are Serializable, so the whole object
 * can also travel as a Serializable extra. @Expose matters only when the Gson instance excludes
 * fields without it.
 */
package com.ixtara.jarirapp.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * Products kept for the analytics events (cart contents, impressions); stored as JSON in the preferences.
 */
public class AnalysisProductModel implements Serializable {

    /**
     * Starts as an empty list, so a new object serializes as an empty array. The list stays empty
     * when the JSON lacks the key, but an explicit null in the JSON or in setData leaves it null.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<DataBean> data = new ArrayList<>();

    public ArrayList<DataBean> getData() {
        return data;
    }

    public void setData(ArrayList<DataBean> data) {
        this.data = data;
    }

    /**
     * One product entry. Its object fields stay null when their keys are absent, while the int and
     * boolean fields fall back to 0 and false.
     */
    public static class DataBean implements Serializable {

        @SerializedName("sku")
        @Expose
        private String sku;

        @SerializedName("name")
        @Expose
        private String name;

        @SerializedName("brand")
        @Expose
        private String brand;

        @SerializedName("category")
        @Expose
        private String category;

        /**
         * category2 and category3 are separate keys beside category, and nothing here links or
         * validates the three levels.
         */
        @SerializedName("category2")
        @Expose
        private String category2;

        @SerializedName("category3")
        @Expose
        private String category3;

        @SerializedName("variant")
        @Expose
        private String variant;

        /**
         * Boxed Float, so a missing price stays null instead of 0.
         */
        @SerializedName("price")
        @Expose
        private Float price;

        @SerializedName("currency")
        @Expose
        private String currency;

        @SerializedName("image")
        @Expose
        private String image;

        @SerializedName("product_link")
        @Expose
        private String productLink;

        @SerializedName("product_discount")
        @Expose
        private String product_discount;

        @SerializedName("product_list_name")
        @Expose
        private String product_list_name;

        @SerializedName("item_origin")
        @Expose
        private String itemOrigin;

        /**
         * quantity and quantity_changed are independent keys, and nothing here keeps them
         * consistent with each other.
         */
        @SerializedName("quantity")
        @Expose
        private int quantity;

        @SerializedName("quantity_changed")
        @Expose
        private int quantityChanged;

        /**
         * Has no setter, so this flag comes only from JSON and stays false otherwise.
         */
        @SerializedName("is_in_stock")
        @Expose
        private boolean is_in_stock;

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

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getCategory2() {
            return category2;
        }

        public void setCategory2(String category2) {
            this.category2 = category2;
        }

        public String getCategory3() {
            return category3;
        }

        public void setCategory3(String category3) {
            this.category3 = category3;
        }

        public String getVariant() {
            return variant;
        }

        public void setVariant(String variant) {
            this.variant = variant;
        }

        /**
         * Can return null, and unboxing that into a float throws NullPointerException.
         */
        public Float getPrice() {
            return price;
        }

        public void setPrice(Float price) {
            this.price = price;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getProductLink() {
            return productLink;
        }

        public void setProductLink(String productLink) {
            this.productLink = productLink;
        }

        public String getProduct_discount() {
            return product_discount;
        }

        public void setProduct_discount(String product_discount) {
            this.product_discount = product_discount;
        }

        public String getProduct_list_name() {
            return product_list_name;
        }

        public void setProduct_list_name(String product_list_name) {
            this.product_list_name = product_list_name;
        }

        public String getItemOrigin() {
            return itemOrigin;
        }

        public void setItemOrigin(String itemOrigin) {
            this.itemOrigin = itemOrigin;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public int getQuantityChanged() {
            return quantityChanged;
        }

        public void setQuantityChanged(int quantityChanged) {
            this.quantityChanged = quantityChanged;
        }

        /**
         * Returns the is_in_stock key as read, or false if it was absent.
         */
        public boolean isIs_in_stock() {
            return is_in_stock;
        }
    }
}
