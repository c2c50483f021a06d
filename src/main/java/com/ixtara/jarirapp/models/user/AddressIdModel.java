/*
 * Gson data holder for the answer to saving an address: the new address id, or a list of errors
 * per field.
 */
package com.ixtara.jarirapp.models.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * Result of address/saveAddress-v2: the id of the saved address, or the errors per field.
 */
public class AddressIdModel implements Serializable {

    /**
     * A primitive int, so a missing "address_id" reads as 0; check errors before relying on a
     * zero.
     */
    @SerializedName("address_id")
    @Expose
    private int address_id;

    /**
     * Starts empty, so a response without "errors" gives an empty list, not null.
     */
    @SerializedName("errors")
    @Expose
    private ArrayList<Errors> errors = new ArrayList<>();

    public int getAddress_id() {
        return address_id;
    }

    public ArrayList<Errors> getErrors() {
        return errors;
    }

    public void setErrors(ArrayList<Errors> errors) {
        this.errors = errors;
    }

    /**
     * One failed field: the field key as sent in the JSON and its message text.
     */
    public static class Errors implements Serializable {

        @SerializedName("field")
        @Expose
        private String field;

        @SerializedName("message")
        @Expose
        private String message;

        public String getField() {
            return field;
        }

        public void setField(String field) {
            this.field = field;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
