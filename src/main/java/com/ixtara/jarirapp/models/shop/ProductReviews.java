/*
 * Holds one set of a product's reviews: the total count, whether more can be fetched, and the
 * reviews themselves.
 */
package com.ixtara.jarirapp.models.shop;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProductReviews implements Serializable {
    
    private static final long serialVersionUID = 1L;
    
    private int reviewsCount;
    private boolean hasMoreItems;
    /**
     * Starts empty, but setReviews stores its argument unchanged, so null is possible after a set.
     */
    private List<Review> reviews = new ArrayList<Review>();

    public int getReviewsCount() {
        return reviewsCount;
    }

    public void setReviewsCount(int reviewsCount) {
        this.reviewsCount = reviewsCount;
    }

    /**
     * Reports the hasMoreItems flag under a different name.
     */
    public boolean isMoreReviewsAvailable() {
        return hasMoreItems;
    }

    public void setMoreReviewsAvailable(boolean hasMoreItems) {
        this.hasMoreItems = hasMoreItems;
    }

    public List<Review> getReviews() {
        return reviews;
    }

    public void setReviews(List<Review> reviews) {
        this.reviews = reviews;
    }
    
}
