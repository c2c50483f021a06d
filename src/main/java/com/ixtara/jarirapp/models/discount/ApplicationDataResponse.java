/*
 * Gson envelope around a discount card application: a status flag, a type string, a message, and
 * the application itself under the "data" key. The flag is a primitive boolean, so a reply without
 * "status" reads as false, the same as an explicit false.
 */
package com.ixtara.jarirapp.models.discount;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import com.ixtara.jarirapp.models.DiscointCardApplicationData;

/**
 * A discount card application with its state.
 */
public class ApplicationDataResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * The JSON key "data" lands in a field named response, read and written through getResponse
     * and setResponse; it is null when the key is missing.
     */
    @SerializedName("data")
    @Expose
    private DiscointCardApplicationData response;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DiscointCardApplicationData getResponse() {
        return response;
    }

    public void setResponse(DiscointCardApplicationData response) {
        this.response = response;
    }
}
