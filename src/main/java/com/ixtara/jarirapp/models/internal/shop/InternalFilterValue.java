/*
 * Reads one filter value's id, label and count from XML and converts them into a FilterValue.
 * Filter then adds its own code to the result, which this class does not know.
 */
package com.ixtara.jarirapp.models.internal.shop;

import com.ixtara.jarirapp.interfaces.ConvertibleModel;
import com.ixtara.jarirapp.models.filter.FilterValue;

import java.io.Serializable;

import org.simpleframework.xml.Element;

public class InternalFilterValue implements Serializable, ConvertibleModel {

    private static final long serialVersionUID = 1L;

    @Element(name = "id", required = false)
    private String id;

    @Element(name = "label", required = false)
    private String label;

    /**
     * A missing count element leaves this at 0, which becomes the value's product count.
     */
    @Element(name = "count", required = false)
    private int count;

    public InternalFilterValue() {

    }

    @Override
    public Object convertToPublicModel() {
        FilterValue filterValue = new FilterValue();
        filterValue.setId(id);
        filterValue.setLabel(label);
        filterValue.setProductCount(count);

        return filterValue;
    }
}
