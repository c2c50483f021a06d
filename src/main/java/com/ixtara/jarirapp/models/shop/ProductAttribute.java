/*
 * Gson data holder that pairs a label with its value for one product attribute.
 */
package com.ixtara.jarirapp.models.shop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A label/value attribute of a product (specifications, comparison).
 */
public class ProductAttribute implements Serializable {

    /**
     * Both fields map JSON keys of the same name and stay null when a key is missing; the value is
     * kept as text even for numbers.
     */
    @SerializedName("label")
    @Expose
    private String label;

    @SerializedName("value")
    @Expose
    private String value;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
