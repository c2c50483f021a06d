/*
 * Gson fills this image entry: a location string, an image type and a density label, all kept as
 * the strings sent and all readable and writable.
 */
package com.ixtara.jarirapp.models.image;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A product image at one screen density.
 */
public class ImageProductModel implements Serializable {

    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("image_type")
    @Expose
    private String image_type;

    /**
     * Kept as text, so any comparison between densities works on these labels as given. No
     * conversion to a number happens here.
     */
    @SerializedName("density")
    @Expose
    private String density;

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
}
