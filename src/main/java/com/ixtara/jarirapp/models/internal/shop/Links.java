/*
 * Holds a downloadable links element: its label, an optional code and the inline item entries.
 * InternalProductOptions converts the items and copies the code onto each resulting link.
 */
package com.ixtara.jarirapp.models.internal.shop;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;

public class Links implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * The label is required, so a links element without it fails to parse.
     */
    @Attribute(name = "label")
    private String label;

    @Attribute(name = "code", required = false)
    private String code;

    @ElementList(entry = "item", inline = true)
    private List<InternalDownloadableProductLink> linkList = new ArrayList<InternalDownloadableProductLink>();

    public String getLabel()
    {
        return label;
    }

    public String getCode()
    {
        return code;
    }

    /**
     * Returns the live list rather than a copy.
     */
    public List<InternalDownloadableProductLink> getLinks()
    {
        return linkList;
    }
}
