/*
 * Describes one part of a date input as a mutable bean: id, key and caption strings, the chosen
 * number in value, and a DATE_VALUE_TYPE naming which part it is. The nested enum's fromString
 * turns loosely written text into that type.
 */
package com.ixtara.jarirapp.models.model.form;

import java.io.Serializable;

/**
 * One part (day, month or year) of a date field.
 */
public class DateFieldValue implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String key;
    private String title;
    private String label;
    /**
     * Reads 0 until set, and no range check is made, so a day of 40 or a month of 13 is stored as
     * given.
     */
    private int value;
    private DATE_VALUE_TYPE type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public DATE_VALUE_TYPE getType() {
        return type;
    }

    public void setType(DATE_VALUE_TYPE type) {
        this.type = type;
    }

    public enum DATE_VALUE_TYPE {
        DAY, MONTH, YEAR;

        /**
         * Matches the type names case-insensitively ("d"/"m"/"y" as well); unknown or null gives null.
         */
        public static DATE_VALUE_TYPE fromString(String type) {
            if (type == null)
                return null;
            // Trimming and lowercasing first turns " Month " into "month", which returns MONTH;
            // blank text or an unknown word such as "mo" passes every test and returns null.
            String t = type.trim().toLowerCase();
            if (t.equals("day") || t.equals("d"))
                return DAY;
            if (t.equals("month") || t.equals("m"))
                return MONTH;
            if (t.equals("year") || t.equals("y"))
                return YEAR;
            return null;
        }
    }
}
