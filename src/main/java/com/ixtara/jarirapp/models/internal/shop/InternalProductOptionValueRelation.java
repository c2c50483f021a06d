/*
 * Holds a relation element: the "to" attribute names another option's code, and the inline value
 * entries belong to it. InternalProductOptionValue converts those entries, and
 * InternalProductOption stamps them with that code.
 */
package com.ixtara.jarirapp.models.internal.shop;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;

public class InternalProductOptionValueRelation implements Serializable
{
    private static final long serialVersionUID = 1L;

    @Attribute(name = "to")
    private String relatesTo;

    @ElementList(entry = "value", inline = true, required = false)
    private List<InternalProductOptionValue> values = new ArrayList<InternalProductOptionValue>();


    public String getRelation()
    {
        return this.relatesTo;
    }

    /**
     * Returns the live list, not a copy; it is empty when no value entries were present.
     */
    public List<InternalProductOptionValue> getRelatedOptionValues()
    {
        return this.values;
    }

}
