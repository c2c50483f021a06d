/*
 * Gson data holder for one protection service offered on a product: sku, name, description, price,
 * image and a selected flag.
 */
package com.ixtara.jarirapp.models.tps;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A protection service offered for a product (tps/getTPSInfo); "selected" is set by the app.
 */
public class TpsInfoModel implements Serializable {

    @SerializedName("sku")
    @Expose
    private String sku;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("description")
    @Expose
    private String description;

    /**
     * A raw string; no currency or number parsing is done here.
     */
    @SerializedName("price")
    @Expose
    private String price;

    @SerializedName("image")
    @Expose
    private String image;

    /**
     * A primitive, so it is false when the JSON leaves it out; since it is exposed under the name
     * "selected", turning this object back into JSON writes the app's choice under that key.
     */
    @SerializedName("selected")
    @Expose
    private boolean selected;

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
