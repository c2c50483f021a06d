/*
 * Holds one option of a select input: the label shown, the value it submits, a relation string,
 * and an optional nested Field.
 */
package com.ixtara.jarirapp.models.model.form;

import java.io.Serializable;

/**
 * A choice of a select field; it may carry a dependent field shown when it is chosen.
 */
public class SelectFieldValue implements Serializable {

    private static final long serialVersionUID = 1L;

    private String label;
    private String value;
    private String relation;
    /**
     * Null when the option has none; the Field is kept by reference, so changes made to it
     * elsewhere show up here too.
     */
    private Field field;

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

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public Field getField() {
        return field;
    }

    public void setField(Field field) {
        this.field = field;
    }
}
