/*
 * Free-text option. Its entered value is written into a form map under the option code, and it
 * fails validation when it is required but blank.
 */
package com.ixtara.jarirapp.models.shop;

import java.io.Serializable;

import org.springframework.util.MultiValueMap;

public class TextOption extends Option implements Serializable {

    private static final long serialVersionUID = 1L;

    private String price;
    private String formattedPrice;
    private String value;

    @Override
    public void serializeToMap(MultiValueMap<String, String> formMap) {
        // add appends rather than replaces, so calling this twice leaves two entries under the
        // same code. A null value is passed to the map unchanged.
        formMap.add(getCode(), value);
    }

    @Override
    public  OptionValidationStatus validate() {
        // Whitespace-only text counts as empty, so "  " fails a required option.
        if(isRequired() && (value == null || value.trim().isEmpty())) {
            return new OptionValidationStatus(this);
        } else {
            return new OptionValidationStatus();
        }
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getFormattedPrice() {
        return formattedPrice;
    }

    public void setFormattedPrice(String formattedPrice) {
        this.formattedPrice = formattedPrice;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
