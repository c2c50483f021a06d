/*
 * Immutable pair of a text value and a type tag, both fixed in the constructor. The two constants
 * name the type values image and description, but the constructor does not check the tag against
 * them.
 */
package com.ixtara.jarirapp.models;

public class RenewalModel {
    public static final String TYPE_IMAGE = "image";
    public static final String TYPE_DESCRIPTION = "description";
    private String mString;
    private String mType;

    public RenewalModel(String string, String type) {
        this.mString = string;
        this.mType = type;
    }

    public String getString() {
        return mString;
    }

    public String getType() {
        return mType;
    }
}
