package com.ixtara.jarirapp.models.elastic;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A brand of the catalog (get-brand/{label}), read from the _source of the first hit by
 * BrandDeserializer.
 */
public class Brand implements Serializable {

    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("label")
    @Expose
    private String label;

    public String getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }
}
