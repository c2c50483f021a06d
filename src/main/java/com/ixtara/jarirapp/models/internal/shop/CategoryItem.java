/*
 * Gson fills this entry with an entity id, a label and an image string, all held as strings and
 * read or written through plain accessors.
 */
package com.ixtara.jarirapp.models.internal.shop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A special category shown on a category page.
 */
public class CategoryItem implements Serializable {

    /**
     * Held as a string even when the JSON sends a number, because Gson reads a JSON number as its
     * text for a String field.
     */
    @SerializedName("entity_id")
    @Expose
    private String entity_id;

    @SerializedName("label")
    @Expose
    private String label;

    @SerializedName("image")
    @Expose
    private String image;

    public String getEntity_id() {
        return entity_id;
    }

    public void setEntity_id(String entity_id) {
        this.entity_id = entity_id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
