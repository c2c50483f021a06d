/*
 * Gson fills this record with a provider name and a website string. The name can be read and
 * replaced; the website can only be read.
 */
package com.ixtara.jarirapp.models.internal.shop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Service provider of a warranty.
 */
public class ProviderInfo implements Serializable {

    @SerializedName("provider_name")
    @Expose
    private String provider_name;

    /**
     * Stays null when its key is absent, like the name.
     */
    @SerializedName("provider_website")
    @Expose
    private String provider_website;

    public String getProvider_name() {
        return provider_name;
    }

    public void setProvider_name(String provider_name) {
        this.provider_name = provider_name;
    }

    public String getProvider_website() {
        return provider_website;
    }
}
