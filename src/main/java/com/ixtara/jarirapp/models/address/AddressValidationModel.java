/*
 * Maps an address validation record from JSON: an id, a score, a slug and a meta block. The meta
 * block holds a rule and English and Arabic messages, each as a Validation object with date, time,
 * raw, value and boolean parts.
 */
package com.ixtara.jarirapp.models.address;

import com.google.gson.annotations.SerializedName;

public class AddressValidationModel {
    /**
     * These fields have no annotations, so Gson matches them by their Java names; renaming ID,
     * _score or slug changes the JSON keys they read.
     */
    private int ID;
    private double _score;
    private String slug;
    /**
     * meta holds the validation rule and the localized validation messages.
     */
    private MetaBean meta;

    /**
     * meta has no setter; it is filled when Gson reads the meta key.
     */
    public MetaBean getMeta() {
        return meta;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public double get_score() {
        return _score;
    }

    public void set_score(double _score) {
        this._score = _score;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public class MetaBean {
        /**
         * These keys contain hyphens or differ from the field names, so each needs an explicit
         * annotation. The regix spelling must match the JSON key as written.
         */
        @SerializedName("regix")
        private Validation regix;
        @SerializedName("validation-message-en-us")
        private Validation message_en;
        @SerializedName("validation-message-ar-sr")
        private Validation message_ar;

        public Validation getMessage_en() {
            return message_en;
        }

        public void setMessage_en(Validation message_en) {
            this.message_en = message_en;
        }

        public Validation getMessage_ar() {
            return message_ar;
        }

        public void setMessage_ar(Validation message_ar) {
            this.message_ar = message_ar;
        }

        public Validation getRegix() {
            return regix;
        }

        public void setRegix(Validation regix) {
            this.regix = regix;
        }
    }

    public class Validation {

        private String date;
        private String datetime;
        /**
         * boolean is a Java keyword, so the field is named booleanX and the annotation maps it
         * back to the boolean key; a missing key leaves it false.
         */
        @SerializedName("boolean")

        private boolean booleanX;
        private String raw;
        private String time;
        private String value;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getDatetime() {
            return datetime;
        }

        public void setDatetime(String datetime) {
            this.datetime = datetime;
        }

        public boolean isBooleanX() {
            return booleanX;
        }

        public void setBooleanX(boolean booleanX) {
            this.booleanX = booleanX;
        }

        public String getRaw() {
            return raw;
        }

        public void setRaw(String raw) {
            this.raw = raw;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
