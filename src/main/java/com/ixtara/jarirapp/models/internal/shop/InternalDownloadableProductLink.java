/*
 * Reads one downloadable-product link from XML attributes and copies them into a public
 * DownloadableProductLink. The text "selected" attribute becomes a boolean. Only label is
 * required; the other attributes may be missing and are passed on as null.
 */
package com.ixtara.jarirapp.models.internal.shop;

import com.ixtara.jarirapp.interfaces.ConvertibleModel;
import com.ixtara.jarirapp.models.shop.DownloadableProductLink;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;

public class InternalDownloadableProductLink implements Serializable, ConvertibleModel {

    private static final long serialVersionUID = 1L;

    @Attribute(name = "label")
    private String label;

    @Attribute(name = "value", required = false)
    private String value;

    @Attribute(name = "formatted_price", required = false)
    private String formattedPrice;

    @Attribute(name = "sample_url", required = false)
    private String sampleUrl;

    /**
     * Kept as raw text; the conversion below decides what counts as selected.
     */
    @Attribute(name = "selected", required = false)
    private String isSelected;

    public InternalDownloadableProductLink() {

    }

    @Override
    public Object convertToPublicModel() {
        DownloadableProductLink downloadableProductLink = new DownloadableProductLink();

        downloadableProductLink.setLabel(label);
        downloadableProductLink.setValue(value);
        downloadableProductLink.setFormattedPrice(formattedPrice);
        downloadableProductLink.setSampleUrl(sampleUrl);
        // Only exactly "1" means selected; "true", "0" or a missing attribute all give false.
        // Calling equals on the literal also handles null without an exception.
        downloadableProductLink.setSelected("1".equals(isSelected));

        return downloadableProductLink;
    }
}
