/*
 * Gson model of nested JSON: a list under "fields" whose entries each have a name and an object
 * whose "reason" key holds a field definition. That definition lists the selectable options as
 * label and value pairs. An option is reached through
 * getFields().get(i).getFields().getReason().getOptions(), and the inner getFields and getReason
 * return null when the JSON lacks those keys.
 */
package com.ixtara.jarirapp.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * Form definition of the product report (cmspage/productReportReasons): the reason field with its options.
 */
public class MainFields implements Serializable {

    /**
     * Two levels use the key "fields": here it is a JSON array, and inside FieldsBean it is a JSON
     * object.
     */
    @SerializedName("fields")
    @Expose
    private ArrayList<FieldsBean> fields = new ArrayList<>();

    public ArrayList<FieldsBean> getFields() {
        return fields;
    }

    public void setFields(ArrayList<FieldsBean> fields) {
        this.fields = fields;
    }

    public static class FieldsBean implements Serializable {

        @SerializedName("name")
        @Expose
        private String name;

        @SerializedName("fields")
        @Expose
        private Fields fields;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Fields getFields() {
            return fields;
        }

        public void setFields(Fields fields) {
            this.fields = fields;
        }
    }

    /**
     * Only the "reason" key is mapped, and Gson ignores any other keys in this object.
     */
    public static class Fields implements Serializable {

        @SerializedName("reason")
        @Expose
        private Field reason;

        public Field getReason() {
            return reason;
        }
    }

    public static class Field implements Serializable {

        @SerializedName("label")
        @Expose
        private String label;

        /**
         * Primitive, so it reads false when the key is absent.
         */
        @SerializedName("required")
        @Expose
        private boolean required;

        @SerializedName("options")
        @Expose
        private ArrayList<Option> options = new ArrayList<>();

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public boolean isRequired() {
            return required;
        }

        public void setRequired(boolean required) {
            this.required = required;
        }

        public ArrayList<Option> getOptions() {
            return options;
        }

        public void setOptions(ArrayList<Option> options) {
            this.options = options;
        }
    }

    /**
     * One choice, with label and value kept as separate strings exactly as they appear in the
     * JSON.
     */
    public static class Option implements Serializable {

        @SerializedName("label")
        @Expose
        private String label;

        @SerializedName("value")
        @Expose
        private String value;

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
    }
}
