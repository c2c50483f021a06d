/*
 * A serializable holder for one filter option: id, label, owning filter code, product count and a
 * selected flag, with no JSON key annotations. makeNew gives a copy whose selection can change
 * independently of the source.
 */
package com.ixtara.jarirapp.models.filter;

import java.io.Serializable;

/**
 * A value of a catalogue filter with its product count; "selected" is set by the app.
 */
public class FilterValue implements Serializable {

    /**
     * A fixed id stops Java serialization from deriving one from the class shape, so compatible
     * member changes do not break reading values serialized earlier.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    private String label;
    private String filterCode;
    private int productCount;
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getFilterCode() {
        return filterCode;
    }

    public void setFilterCode(String filterCode) {
        this.filterCode = filterCode;
    }

    public int getProductCount() {
        return productCount;
    }

    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * A copy of this value.
     */
    public FilterValue makeNew() {
        // Copies all five fields one by one; for example, a copy of a selected value with count 12
        // that is then set unselected leaves the original selected with count 12.
        FilterValue value = new FilterValue();
        value.setId(id);
        value.setLabel(label);
        value.setFilterCode(filterCode);
        value.setProductCount(productCount);
        value.setSelected(selected);
        return value;
    }
}
