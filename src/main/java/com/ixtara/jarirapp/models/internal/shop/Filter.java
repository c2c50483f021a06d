/*
 * Converts a filter element into a public FilterOption. Each of its values is converted, and each
 * is stamped with this filter's code, so every resulting FilterValue carries the code of the
 * filter it came from.
 */
package com.ixtara.jarirapp.models.internal.shop;

import com.ixtara.jarirapp.interfaces.ConvertibleModel;
import com.ixtara.jarirapp.models.filter.FilterOption;
import com.ixtara.jarirapp.models.filter.FilterValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;

public class Filter implements Serializable, ConvertibleModel {

    private static final long serialVersionUID = 1L;

    /**
     * Both code and name are required elements, so a filter without either one fails to bind.
     */
    @Element(name = "code")
    private String code;

    @Element(name = "name")
    private String name;

    @ElementList(entry = "value", name = "values")
    private List<InternalFilterValue> filterValues;

    public Filter() {
        filterValues = new ArrayList<>();
    }

    @Override
    public Object convertToPublicModel() {
        FilterOption filterOption = new FilterOption();

        filterOption.setName(name);
        filterOption.setCode(code);

        List<FilterValue> filterValueList = new ArrayList<>();
        for(InternalFilterValue value : filterValues) {
            // Null entries are skipped, so the output list can be shorter than filterValues.
            if (value == null) {
                continue;
            }
            // The cast relies on InternalFilterValue.convertToPublicModel returning a FilterValue.
            FilterValue filterVal = (FilterValue) value.convertToPublicModel();
            filterVal.setFilterCode(code);
            filterValueList.add(filterVal);
        }

        filterOption.setValues(filterValueList);
        return filterOption;
    }
}
