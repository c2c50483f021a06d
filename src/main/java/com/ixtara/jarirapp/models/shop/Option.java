package com.ixtara.jarirapp.models.shop;

import java.io.Serializable;
import org.springframework.util.MultiValueMap;

/**
 * A product option of the legacy product page; subclasses add values and their own serialization and validation.
 */
public class Option implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code;
    private String label;
    private PRODUCT_OPTION_TYPE type;
    private boolean required;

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

    public PRODUCT_OPTION_TYPE getType() {
        return type;
    }

    public void setType(PRODUCT_OPTION_TYPE type) {
        this.type = type;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public enum PRODUCT_OPTION_TYPE {
        TEXT, SELECT, PRODUCT, CHECKBOX;

        /**
         * Matches the type names case-insensitively; unknown or null gives null.
         */
        public static PRODUCT_OPTION_TYPE fromString(String type) {
            if (type == null)
                return null;
            for (PRODUCT_OPTION_TYPE value : values()) {
                if (value.name().equalsIgnoreCase(type.trim()))
                    return value;
            }
            return null;
        }
    }

    /**
     * A plain option posts nothing.
     */
    public void serializeToMap(MultiValueMap<String, String> map) {
    }

    /**
     * A plain option has no value to check.
     */
    public OptionValidationStatus validate() {
        return new OptionValidationStatus();
    }
}
