package com.ixtara.jarirapp.newApi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Envelope of the shop API for a single payload: status flag, type and code (compared against
 * {@link Types}), a message, the payload under "data" and a second payload slot under "result"
 * (the cart token of cart/create, the cart inside a doubly wrapped cart response).
 */
public class ObjectBaseResponse<T> implements Serializable {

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
    private T response;

    @SerializedName("result")
    @Expose
    private T result;

    public ObjectBaseResponse() {
    }

    /**
     * Built by the app itself for a failed call: the status is false.
     */
    public ObjectBaseResponse(String code, String message, T response) {
        this.status = false;
        this.code = code;
        this.message = message;
        this.response = response;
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

    public T getResponse() {
        return response;
    }

    public void setResponse(T response) {
        this.response = response;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ObjectBaseResponse{" +
                "status=" + status +
                ", type='" + type + '\'' +
                ", code='" + code + '\'' +
                ", message='" + message + '\'' +
                ", response=" + response +
                ", result=" + result +
                '}';
    }
}
