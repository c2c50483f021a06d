/*
 * Gson fills this banner record with id, title, type and image fields. There is no setter, so the
 * values come only from parsing, and the id, title and type are read through getters.
 */
package com.ixtara.jarirapp.models.internal.shop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A banner of a category page.
 */
public class BannerInfo implements Serializable {

    @SerializedName("banner_id")
    @Expose
    private String banner_id;

    @SerializedName("banner_title")
    @Expose
    private String banner_title;

    @SerializedName("banner_type")
    @Expose
    private String banner_type;

    @SerializedName("banner_image")
    @Expose
    private String banner_image;

    public String getBanner_id() {
        return banner_id;
    }

    public String getBanner_title() {
        return banner_title;
    }

    public String getBanner_type() {
        return banner_type;
    }
}
