/*
 * Gson fills this review written by a customer: the product sku and name, a title, text, a rating,
 * the author name, and a list of attached images of the nested Images type. Accessors read and
 * write the fields directly. The image list has only a getter, so it is filled by parsing and
 * changed only through the returned list.
 */
package com.ixtara.jarirapp.models.internal.shop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * A review written by the customer (review/getCustomerReviews).
 */
public class UserReview implements Serializable {

    @SerializedName("sku")
    @Expose
    private String sku;

    @SerializedName("product_name")
    @Expose
    private String product_name;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("text")
    @Expose
    private String text;

    /**
     * The rating is kept as a string, so numeric use needs parsing, and a missing key gives null.
     */
    @SerializedName("rating")
    @Expose
    private String rating;

    @SerializedName("user_name")
    @Expose
    private String user_name;

    /**
     * The JSON key images maps to this field despite its different Java name. It starts empty, so
     * reviews without pictures give an empty list.
     */
    @SerializedName("images")
    @Expose
    private ArrayList<Images> mImages = new ArrayList<>();

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    /**
     * Returns the list this review holds, not a copy, so changes made through it change this
     * review.
     */
    public ArrayList<Images> getmImages() {
        return mImages;
    }

    /**
     * One image of the review: file, type, density label and url, all strings as sent and each
     * with its own accessors.
     */
    public static class Images implements Serializable {

        @SerializedName("image")
        @Expose
        private String image;

        @SerializedName("image_type")
        @Expose
        private String image_type;

        @SerializedName("density")
        @Expose
        private String density;

        @SerializedName("url")
        @Expose
        private String url;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getImage_type() {
            return image_type;
        }

        public void setImage_type(String image_type) {
            this.image_type = image_type;
        }

        public String getDensity() {
            return density;
        }

        public void setDensity(String density) {
            this.density = density;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
