/*
 * Gson fills this reply with a message and a status flag. The message can be read and replaced;
 * the status can only be read.
 */
package com.ixtara.jarirapp.models.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A bare status response (orderext/reOrder).
 */
public class GeneralResponse implements Serializable {

    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Primitive, so a reply without status reads as false, the same as an explicit false.
     */
    @SerializedName("status")
    @Expose
    private boolean status;

    public boolean getStatus() {
        return status;
    }
}
