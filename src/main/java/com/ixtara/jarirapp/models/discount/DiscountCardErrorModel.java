/*
 * Gson model of an error reply: a list of ErrorsDTO entries, each pairing a code string with a
 * message string. A reply can carry several errors at once, and the list starts empty, so a reply
 * without an errors key yields zero entries rather than null.
 */
package com.ixtara.jarirapp.models.discount;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * Errors of discountcard/applyDiscountCard.
 */
public class DiscountCardErrorModel implements Serializable {

    @SerializedName("errors")
    @Expose
    private ArrayList<ErrorsDTO> errors = new ArrayList<>();

    public ArrayList<ErrorsDTO> getErrors() {
        return errors;
    }

    public void setErrors(ArrayList<ErrorsDTO> errors) {
        this.errors = errors;
    }

    /**
     * One error entry; code and message are separate strings and either can be null.
     */
    public static class ErrorsDTO implements Serializable {

        @SerializedName("code")
        @Expose
        private String code;

        @SerializedName("message")
        @Expose
        private String message;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
