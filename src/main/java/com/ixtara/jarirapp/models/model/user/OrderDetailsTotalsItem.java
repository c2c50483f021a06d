/*
 * Holds one totals row: an id, a label, an amount kept as both value and formatted_value strings,
 * and a tax percent.
 */
package com.ixtara.jarirapp.models.model.user;

import java.io.Serializable;

/**
 * A totals line of an order.
 */
public class OrderDetailsTotalsItem implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String label;
    private String value;
    /**
     * The two amount forms are separate strings. Nothing derives one from the other, so setting
     * value leaves formatted_value as it was.
     */
    private String formatted_value;
    /**
     * Text, not a number, and stored as given.
     */
    private String taxPercent;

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

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getFormatted_value() {
        return formatted_value;
    }

    public void setFormatted_value(String formatted_value) {
        this.formatted_value = formatted_value;
    }

    public void setTaxPercent(String taxPercent) {
        this.taxPercent = taxPercent;
    }
}
