/*
 * Holds the options of a select field as read from XML by the Simple framework; each inline "item"
 * element becomes one InternalSelectFieldValue in the list.
 */
package com.ixtara.jarirapp.models.internal.form;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root
public class InternalSelectFieldValues implements Serializable {

    private static final long serialVersionUID = 1L;

    @ElementList(name = "values",
            entry = "item",
            required = false,
            inline = true)
    private List<InternalSelectFieldValue> values;

    public InternalSelectFieldValues() {
        // The list starts empty, so a newly built instance hands out an empty list from getValues
        // rather than null.
        values = new ArrayList<>();
    }

    public List<InternalSelectFieldValue> getValues() {
        return values;
    }
}
