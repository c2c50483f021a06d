/*
 * Describes how one address form field behaves for a country: which field it is, its label,
 * whether it must be filled and an optional Validation with a pattern and two localized messages.
 * required is kept as the string that was sent, so callers compare its text rather than testing a
 * boolean. validation has no initializer and no setter, so getValidation() returns null when the
 * reply has no validation object, and callers check for that before reading it.
 */
package com.ixtara.jarirapp.models.address;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Settings of one address form field for a country (cmspage/addressFieldsByCountryId/{id}): its label, whether it is required and its validation.
 */
public class AddressFieldsModel implements Serializable {

    @SerializedName("field")
    @Expose
    private String field;

    @SerializedName("label")
    @Expose
    private String label;

    @SerializedName("required")
    @Expose
    private String required;

    @SerializedName("validation")
    @Expose
    private Validation validation;

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getRequired() {
        return required;
    }

    public void setRequired(String required) {
        this.required = required;
    }

    public Validation getValidation() {
        return validation;
    }

    /**
     * Constants holding the keys "city" and "district"; compare them with equals, not ==, against
     * field values parsed from JSON.
     */
    public static final String CITY_FILED = "city";
    public static final String DISTRICT_FILED = "district";

    public static class Validation implements Serializable {

        /**
         * Pattern text kept as sent and not compiled here; a caller that passes it to
         * Pattern.compile must handle null and PatternSyntaxException.
         */
        @SerializedName("regix")
        @Expose
        private String regix;

        /**
         * One message per locale key; only getters exist, so these values come only from the
         * parsed reply.
         */
        @SerializedName("validation_message_en_us")
        @Expose
        private String validation_message_en_us;

        @SerializedName("validation_message_ar_sr")
        @Expose
        private String validation_message_ar_sr;

        public String getRegix() {
            return regix;
        }

        public void setRegix(String regix) {
            this.regix = regix;
        }

        public String getValidation_message_en_us() {
            return validation_message_en_us;
        }

        public String getValidation_message_ar_sr() {
            return validation_message_ar_sr;
        }
    }
}
