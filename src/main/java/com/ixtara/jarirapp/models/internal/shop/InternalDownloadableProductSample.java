/*
 * Reads a downloadable-product sample's label and URL from XML attributes and copies them
 * unchanged into a public DownloadableProductSample.
 */
package com.ixtara.jarirapp.models.internal.shop;

import com.ixtara.jarirapp.interfaces.ConvertibleModel;
import com.ixtara.jarirapp.models.shop.DownloadableProductSample;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;

public class InternalDownloadableProductSample implements Serializable, ConvertibleModel {

    private static final long serialVersionUID = 1L;

    /**
     * Both label and url are required attributes, so a sample element missing either one fails to
     * bind.
     */
    @Attribute(name = "label")
    private String label;

    @Attribute(name = "url")
    private String url;

    public InternalDownloadableProductSample() {

    }

    @Override
    public Object convertToPublicModel() {
        DownloadableProductSample downloadableProductSample = new DownloadableProductSample();
        downloadableProductSample.setLabel(label);
        downloadableProductSample.setUrl(url);

        return downloadableProductSample;
    }
}
