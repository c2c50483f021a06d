/*
 * Serializable filter option with a code, a name and a list of values; selection lives on each
 * FilterValue, and this class reads it, clears it or copies the values.
 */
package com.ixtara.jarirapp.models.filter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FilterOption implements Serializable {
    private static final long serialVersionUID = 1L;

    private String code;

    private String name;

    private List<FilterValue> filterValues = new ArrayList<>();

    public FilterOption() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<FilterValue> getValues() {
        return filterValues;
    }

    public void setValues(List<FilterValue> filterValues) {
        this.filterValues = filterValues;
    }

    /**
     * Returns the first selected value in list order, skipping null entries; when several are
     * selected only the first is returned, and null means none is.
     */
    public FilterValue getSelectedValue() {
        for (FilterValue filterValue : filterValues) {
            if (filterValue != null && filterValue.isSelected()) {
                return filterValue;
            }
        }
        return null;
    }

    public void clearSelection() {
        for (FilterValue filterValue : filterValues) {
            if (filterValue != null) {
                filterValue.setSelected(false);
            }
        }
    }

    /**
     * The copy gets a new list of FilterValue.makeNew results, so adding to or removing from the
     * copy's list leaves this option's list alone.
     */
    public FilterOption makeNew() {
        FilterOption filterOption = new FilterOption();
        filterOption.code = this.code;
        filterOption.filterValues = new ArrayList<>();
        for (FilterValue filterValue : filterValues) {
            filterOption.filterValues.add(filterValue.makeNew());
        }
        return filterOption;
    }

}
