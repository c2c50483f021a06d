/*
 * Gson model for user reviews: a review list, plus a nested object of the same type under
 * customer_reviews. One class therefore reads both the wrapper and the inner level.
 */
package com.ixtara.jarirapp.models.internal.shop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RootUserReviews implements Serializable {

    @Expose
    @SerializedName("reviews")
    private List<UserReview> reviews;
    @Expose
    @SerializedName("customer_reviews")
    private RootUserReviews customer_reviews;

    /**
     * Gson uses this constructor, so reviews starts empty and a response with no reviews key gives
     * an empty list, not null. customer_reviews stays null unless that key is present.
     */
    public RootUserReviews() {
        reviews = new ArrayList<>();
        customer_reviews = null;
    }

    public List<UserReview> getReviews() {
        return reviews;
    }

    public void setReviews(List<UserReview> reviews) {
        this.reviews = reviews;
    }

    public RootUserReviews getCustomer_reviews() {
        return customer_reviews;
    }

    public void setCustomer_reviews(RootUserReviews customer_reviews) {
        this.customer_reviews = customer_reviews;
    }
}
