/*
 * Holds one option of a multi-select: a display label, the value it submits, and its own selected
 * flag.
 */
package com.ixtara.jarirapp.models.model.form;

import java.io.Serializable;

/**
 * A choice of a multi-select field.
 */
public class MultiSelectFieldValue implements Serializable {

    private static final long serialVersionUID = 1L;

    private String label;
    private String value;
    /**
     * Starts false and is set per option; nothing here limits how many options of a field are true
     * at once.
     */
    private boolean selected;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
