/*
 * Holds the label and URL of one sample of a downloadable product.
 */
package com.ixtara.jarirapp.models.shop;

import java.io.Serializable;

/**
 * A sample of a downloadable product.
 */
public class DownloadableProductSample implements Serializable {

    /**
     * Fixed, so stored instances stay readable while this value is unchanged.
     */
    private static final long serialVersionUID = 1L;

    private String label;
    private String url;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
