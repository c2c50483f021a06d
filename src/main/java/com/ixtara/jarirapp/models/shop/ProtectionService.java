/*
 * Gson data holder for one protection service on a cart line, with its sku, name, price, image and
 * a static block.
 */
package com.ixtara.jarirapp.models.shop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A protection service attached to a cart product.
 */
public class ProtectionService implements Serializable {

    @SerializedName("sku")
    @Expose
    private String sku;

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * The price arrives as a string and is kept unparsed, so any formatting applied by the server
     * is kept.
     */
    @SerializedName("price")
    @Expose
    private String price;

    @SerializedName("image")
    @Expose
    private String image;

    /**
     * Named after its JSON key; with a getter only, it is set by Gson alone.
     */
    @SerializedName("static_block")
    @Expose
    private String static_block;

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

    public String getStatic_block() {
        return static_block;
    }
}
