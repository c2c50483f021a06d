/*
 * Holds one link of a downloadable product and writes it into a multi-valued form map when the
 * customer has picked it.
 */
package com.ixtara.jarirapp.models.shop;

import java.io.Serializable;
import org.springframework.util.MultiValueMap;

/**
 * A link of a downloadable product; a selected link posts its value.
 */
public class DownloadableProductLink implements Serializable {

    /**
     * Fixed, so Java serialization accepts stored instances as long as this value stays the same.
     */
    private static final long serialVersionUID = 1L;

    private String code;
    private String label;
    private String value;
    private String formattedPrice;
    private String sampleUrl;
    private boolean selected;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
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

    public String getFormattedPrice() {
        return formattedPrice;
    }

    public void setFormattedPrice(String formattedPrice) {
        this.formattedPrice = formattedPrice;
    }

    public void setSampleUrl(String sampleUrl) {
        this.sampleUrl = sampleUrl;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Only a selected link writes anything. MultiValueMap.add appends rather than replaces, so two
     * selected links with code "c" and values "3" and "7" leave key "c" holding ["3", "7"].
     */
    public void serializeToMap(MultiValueMap<String, String> map) {
        if (selected) {
            map.add(code, value);
        }
    }
}
