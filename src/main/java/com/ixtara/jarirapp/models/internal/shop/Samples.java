/*
 * Holds a downloadable samples element: a required label and the inline item entries.
 * InternalProductOptions converts those entries into the public samples list.
 */
package com.ixtara.jarirapp.models.internal.shop;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;

public class Samples implements Serializable
{
    private static final long serialVersionUID = 1L;

    @Attribute(name = "label")
    private String label;

    @ElementList(entry = "item", inline = true)
    private List<InternalDownloadableProductSample> sampleList = new ArrayList<InternalDownloadableProductSample>();

    public String getLabel()
    {
        return label;
    }

    /**
     * Returns the live list; unlike Links, this element has no code attribute.
     */
    public List<InternalDownloadableProductSample> getSamples()
    {
        return sampleList;
    }
}
