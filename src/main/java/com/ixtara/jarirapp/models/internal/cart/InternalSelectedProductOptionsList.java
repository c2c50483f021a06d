/*
 * Simple XML binding for a group of selected options: an optional label attribute plus option
 * children read inline, directly under this element without a wrapper.
 */
package com.ixtara.jarirapp.models.internal.cart;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;

public class InternalSelectedProductOptionsList implements Serializable {

    private static final long serialVersionUID = 1L;
    @Attribute(required = false)
    private String label;

    /**
     * Stays an empty list when no option children exist.
     */
    @ElementList(required = false, inline = true, entry = "option")
    private List<InternalSelectedProductOption> selectedOptions = new ArrayList<>();

    public String getOptionsLabel() {
        return label;
    }

    public List<InternalSelectedProductOption> getSelectedOptions() {
        return selectedOptions;
    }

}
