package com.ixtara.jarirapp.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A row of a mixed list (products, banners, CMS blocks): the view type, the model it shows and its category.
 */
public class MainResponse implements Serializable {

    @SerializedName("view_type")
    @Expose
    private int viewType;

    @SerializedName("model")
    @Expose
    private Object model;

    @SerializedName("category_id")
    @Expose
    private String categoryId;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public Object getModel() {
        return model;
    }

    public void setModel(Object model) {
        this.model = model;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }
}
