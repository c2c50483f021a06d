package com.ixtara.jarirapp.models.elastic;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Rating summary of a product (get-ratings/{sku}, and the "ratings" of review/getreview): the
 * average as a decimal string and the number of ratings.
 */
public class Rate implements Serializable {

    @SerializedName("average")
    @Expose
    private String average;

    @SerializedName("count")
    @Expose
    private int count;

    public String getAverage() {
        return average;
    }

    public int getCount() {
        return count;
    }
}
