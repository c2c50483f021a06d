/*
 * Generic Gson envelope that parses the "data" array into a list of T. The element type comes from
 * the full generic type the caller hands to Gson, not from this class. Callers read getStatus and
 * then getResponse, and the categories call also reads getConfig. The second constructor lets app
 * code wrap a list of its own in the same shape.
 */
package com.ixtara.jarirapp.newApi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixtara.jarirapp.models.home.CategoryModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Envelope of the shop API for a list payload: status flag, type and code (compared against
 * {@link Types}), a message, the list under "data", and for cmspage/getAllCategories the
 * category configuration under "config".
 */
public class ArrayBaseResponse<T> implements Serializable {

    /**
     * A Boolean, so it is null when the key is missing, and unboxing it in a condition would then
     * throw.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("data")
    @Expose
    private ArrayList<T> response;

    /**
     * Starts empty, and Gson builds the object through the no-argument constructor, so a response
     * without "config" leaves this empty list in place instead of null.
     */
    @SerializedName("config")
    @Expose
    private ArrayList<CategoryModel.Config> config = new ArrayList<>();

    public ArrayBaseResponse() {
    }

    public ArrayBaseResponse(boolean status, String message, List<T> response) {
        this.status = status;
        this.message = message;
        // Copies the given list into a new ArrayList, so later changes to the caller's list do not
        // show here; a null list stays null, and type and code are left null.
        this.response = response != null ? new ArrayList<>(response) : null;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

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

    public ArrayList<T> getResponse() {
        return response;
    }

    public void setResponse(ArrayList<T> response) {
        this.response = response;
    }

    public ArrayList<CategoryModel.Config> getConfig() {
        return config;
    }

    @Override
    public String toString() {
        // config is left out of this text.
        return "ArrayBaseResponse{" +
                "status=" + status +
                ", type='" + type + '\'' +
                ", code='" + code + '\'' +
                ", message='" + message + '\'' +
                ", response=" + response +
                '}';
    }
}
