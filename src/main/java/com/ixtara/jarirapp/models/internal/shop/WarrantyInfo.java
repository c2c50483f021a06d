/*
 * Plain holder for warranty details read from XML: provider info, period, warrantor and a link.
 * Each is optional, so any of them may be null.
 */
package com.ixtara.jarirapp.models.internal.shop;

import java.io.Serializable;

import org.simpleframework.xml.Element;

public class WarrantyInfo implements Serializable {
    /**
     * The fields are package-private, and the getters and setters below reach them without any
     * checks.
     */
    @Element(name = "provider_info",required = false)
    ProviderInfo provider_info;
    @Element(name = "warranty_period",required = false)
    String warranty_period;
    @Element(name = "warranted_by",required = false)
    String warranted_by;
    @Element(name = "warranty_url",required = false)
    String warranty_url;

    public ProviderInfo getProvider_info() {
        return provider_info;
    }

    public void setProvider_info(ProviderInfo provider_info) {
        this.provider_info = provider_info;
    }

    public String getWarranty_period() {
        return warranty_period;
    }

    public void setWarranty_period(String warranty_period) {
        this.warranty_period = warranty_period;
    }

    public String getWarranted_by() {
        return warranted_by;
    }

    public void setWarranted_by(String warranted_by) {
        this.warranted_by = warranted_by;
    }

    public String getWarranty_url() {
        return warranty_url;
    }

    public void setWarranty_url(String warranty_url) {
        this.warranty_url = warranty_url;
    }
}
