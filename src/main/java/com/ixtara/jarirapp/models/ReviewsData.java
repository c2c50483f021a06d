/*
 * Holds a decoded reviews response: a list of Review entries, a list of Rate entries, an item
 * count and an int has_more_items marker, each bound to its JSON key.
 */
package com.ixtara.jarirapp.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixtara.jarirapp.models.elastic.Rate;
import com.ixtara.jarirapp.models.shop.Review;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReviewsData implements Serializable {

    /**
     * Both lists start empty, so a response without reviews or ratings leaves empty lists rather
     * than null; a setter can still store null.
     */
    @Expose
    @SerializedName("reviews")
    private List<Review> reviews = new ArrayList<>();
    @Expose
    @SerializedName("ratings")
    private List<Rate> ratings = new ArrayList<>();
    @Expose
    @SerializedName("items_count")
    private int items_count;
    /**
     * Kept as an int rather than a boolean, so callers compare numbers; an absent key leaves 0.
     */
    @Expose
    @SerializedName("has_more_items")
    private int has_more_items;

    public List<Rate> getRatings() {
        return ratings;
    }

    public void setRatings(List<Rate> ratings) {
        this.ratings = ratings;
    }

    public List<Review> getReviews() {
        return reviews;
    }

    public void setReviews(List<Review> reviews) {
        this.reviews = reviews;
    }

    public int getItems_count() {
        return items_count;
    }

    public void setItems_count(int items_count) {
        this.items_count = items_count;
    }

    public int getHas_more_items() {
        return has_more_items;
    }

    public void setHas_more_items(int has_more_items) {
        this.has_more_items = has_more_items;
    }

}
