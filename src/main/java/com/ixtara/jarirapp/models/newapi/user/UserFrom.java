/*
 * Gson data holder for a form read from JSON, nested four levels below the form: a form holds
 * fieldsets, each fieldset holds fields, a field may carry one value and a list of value groups,
 * and each group lists items with an id, a label and a value. Every level is a static nested class
 * that implements Serializable, so the whole tree can be Java-serialized together with the outer
 * object; a nested type without it would make that fail with NotSerializableException. Data enters
 * only through Gson or the setters, and nothing here computes a result.
 */
package com.ixtara.jarirapp.models.newapi.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A customer form as served by the shop: fieldsets of fields with their ids and values.
 */
public class UserFrom implements Serializable {

    /**
     * Null when the JSON has no "form" key, so callers must check it before calling getFieldset.
     */
    @SerializedName("form")
    @Expose
    private FormBean form;

    public FormBean getForm() {
        return form;
    }

    public void setForm(FormBean form) {
        this.form = form;
    }

    /**
     * Has no setter for its list, so the list is filled by Gson or by changing the list that
     * getFieldset returns.
     */
    public static class FormBean implements Serializable {

        /**
         * Starts empty, so an absent "fieldset" key gives an empty list rather than null: Gson
         * builds the object through its no-arg constructor and then sets only the keys present in
         * the JSON.
         */
        @SerializedName("fieldset")
        @Expose
        private List<FieldsetBean> fieldset = new ArrayList<>();

        /**
         * Returns the stored list itself, so anything a caller adds to it changes this form.
         */
        public List<FieldsetBean> getFieldset() {
            return fieldset;
        }

        /**
         * One group of fields; its id and label come straight from the JSON as strings.
         */
        public static class FieldsetBean implements Serializable {

            @SerializedName("id")
            @Expose
            private String id;

            @SerializedName("label")
            @Expose
            private String label;

            /**
             * Has the same empty default as fieldset; setField may replace the list, including
             * with null.
             */
            @SerializedName("field")
            @Expose
            private List<FieldBean> field = new ArrayList<>();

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

            public List<FieldBean> getField() {
                return field;
            }

            public void setField(List<FieldBean> field) {
                this.field = field;
            }

            /**
             * A single input of the form; type is kept as the raw string from the JSON and is not
             * checked against any set of values here.
             */
            public static class FieldBean implements Serializable {

                @SerializedName("id")
                @Expose
                private String id;

                @SerializedName("label")
                @Expose
                private String label;

                @SerializedName("type")
                @Expose
                private String type;

                @SerializedName("value")
                @Expose
                private String value;

                /**
                 * Maps a separate key from value, so a field can carry both a single value and
                 * grouped choices at once.
                 */
                @SerializedName("values")
                @Expose
                private List<ValuesBean> values = new ArrayList<>();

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

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                public List<ValuesBean> getValues() {
                    return values;
                }

                public void setValues(List<ValuesBean> values) {
                    this.values = values;
                }

                /**
                 * A labelled group of choices under one field.
                 */
                public static class ValuesBean implements Serializable {

                    @SerializedName("label")
                    @Expose
                    private String label;

                    @SerializedName("item")
                    @Expose
                    private List<ItemBean> item = new ArrayList<>();

                    public String getLabel() {
                        return label;
                    }

                    public void setLabel(String label) {
                        this.label = label;
                    }

                    public List<ItemBean> getItem() {
                        return item;
                    }

                    public void setItem(List<ItemBean> item) {
                        this.item = item;
                    }

                    /**
                     * One selectable choice; its id, label and value are all kept as strings, even
                     * when they look numeric.
                     */
                    public static class ItemBean implements Serializable {

                        @SerializedName("id")
                        @Expose
                        private String id;

                        @SerializedName("label")
                        @Expose
                        private String label;

                        @SerializedName("value")
                        @Expose
                        private String value;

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
                    }
                }
            }
        }
    }
}
