/*
 * Gson data holder for the validation rules of a business account form. Fields holds one Rule per
 * form field, and each Rule says whether the field is required, gives a regex for its value and
 * the message to show. The string constants repeat the JSON keys so that callers can name a field
 * by its key.
 */
package com.ixtara.jarirapp.models.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Validation rules of the business account form (cmspage/companyRegistration): per field whether it is required, its pattern and message.
 */
public class DynamicValidation implements Serializable {

    /**
     * Null when the response has no "fields" key, so check it before calling its getters.
     */
    @SerializedName("fields")
    @Expose
    private Fields fields;

    public Fields getFields() {
        return fields;
    }

    public void setFields(Fields fields) {
        this.fields = fields;
    }

    /**
     * Each constant equals the JSON key of the matching Fields member; for example VAT_NUMBER is
     * "vat_registration_number", the key read into vat_registration_number, so keep both in step
     * if a key changes.
     */
    public static final String COMPANY_NAME = "company_name";
    public static final String CR_NUMBER = "cr_number";
    public static final String INDUSTRY_SECTOR = "industry_sector";
    public static final String NUMBER_OF_EMPLOYEE = "number_of_employees";
    public static final String VAT_NUMBER = "vat_registration_number";

    /**
     * Holds exactly five rules, one per known key; a key missing from the JSON leaves its Rule
     * null, and extra keys are ignored because no field maps them.
     */
    public static class Fields implements Serializable {

        @SerializedName("company_name")
        @Expose
        private Rule company_name;

        @SerializedName("cr_number")
        @Expose
        private Rule cr_number;

        @SerializedName("industry_sector")
        @Expose
        private Rule industry_sector;

        @SerializedName("number_of_employees")
        @Expose
        private Rule number_of_employees;

        @SerializedName("vat_registration_number")
        @Expose
        private Rule vat_registration_number;

        public Rule getCompany_name() {
            return company_name;
        }

        public Rule getCr_number() {
            return cr_number;
        }

        public Rule getIndustry_sector() {
            return industry_sector;
        }

        public Rule getNumber_of_employees() {
            return number_of_employees;
        }

        public Rule getVat_registration_number() {
            return vat_registration_number;
        }
    }

    /**
     * A single rule whose three parts are independent, so a field can be optional and still have a
     * regex.
     */
    public static class Rule implements Serializable {

        /**
         * False when the JSON leaves it out, because it is a primitive boolean; setRequired lets
         * the app override it.
         */
        @SerializedName("required")
        @Expose
        private boolean required;

        /**
         * Kept as raw text and not compiled here, so an invalid pattern fails only where it gets
         * compiled.
         */
        @SerializedName("regex")
        @Expose
        private String regex;

        /**
         * The text to show when the value breaks the rule.
         */
        @SerializedName("msg")
        @Expose
        private String msg;

        public boolean isRequired() {
            return required;
        }

        public void setRequired(boolean required) {
            this.required = required;
        }

        public String getRegex() {
            return regex;
        }

        public String getMsg() {
            return msg;
        }
    }
}
