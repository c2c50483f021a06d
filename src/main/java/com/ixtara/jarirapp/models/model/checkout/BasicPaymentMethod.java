/*
 * A serializable payment method with an id, code, key, label and three flags, all set through
 * setters. serializeToMap writes it into a form-style multi-value map only while it is selected,
 * so a caller can pass every method and have only the selected ones posted.
 */
package com.ixtara.jarirapp.models.model.checkout;

import java.io.Serializable;
import org.springframework.util.MultiValueMap;

/**
 * A payment method of the legacy checkout; a selected method posts its key with its code.
 */
public class BasicPaymentMethod implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String code;
    private String key;
    private String label;
    private boolean selected;
    private boolean disabled;
    private boolean coversAQuote;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public boolean isCoversAQuote() {
        return coversAQuote;
    }

    public void setCoversAQuote(boolean coversAQuote) {
        this.coversAQuote = coversAQuote;
    }

    /**
     * Adds code under key. For example, key method and code cod give the one pair method=cod. An
     * unselected method adds nothing, and because add appends, two selected methods with the same
     * key post two values.
     */
    public void serializeToMap(MultiValueMap<String, String> map) {
        if (selected) {
            map.add(key, code);
        }
    }
}
