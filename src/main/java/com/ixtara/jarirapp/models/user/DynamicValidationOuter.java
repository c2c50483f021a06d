/*
 * Gson wrapper for the "fields" list of DynamicValidation entries. The constructor starts the list
 * empty, but deserialization or the setter can replace it, including with null.
 */
package com.ixtara.jarirapp.models.user;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DynamicValidationOuter {
    @SerializedName("fields")
    private ArrayList<DynamicValidation> fields;

    public DynamicValidationOuter() {
        fields = new ArrayList<>();
    }

    public ArrayList<DynamicValidation> getFields() {
        return fields;
    }

    public void setFields(ArrayList<DynamicValidation> fields) {
        this.fields = fields;
    }
}
