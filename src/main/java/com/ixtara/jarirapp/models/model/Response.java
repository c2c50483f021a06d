/*
 * Wraps either a payload or an error together with an integer status code, a message and the
 * ApiRequest that produced it. A response counts as a success only when its code equals HTTP OK.
 * The payload constructor defaults the code to OK. The copying constructors carry the outcome of
 * an earlier response onto a new payload or error.
 */
package com.ixtara.jarirapp.models.model;

import com.ixtara.jarirapp.models.internal.ApiRequest;

import java.io.Serializable;

import org.springframework.http.HttpStatus;

public class Response<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    private T                       responseObject;
    private String                  statusMessage;
    private int                     statusCode;
    private ApiRequest                 request;

    /**
     * Sentinel for failures that have no HTTP status; because it is not 200, isSuccess reports
     * false for it.
     */
    public static final int         STATUS_CODE_NOT_AVAILABLE = -1;

    public Response(T responseObject) {
        this.statusCode = HttpStatus.OK.value();
        this.responseObject = responseObject;
    }
    
    /**
     * Copies the message, code and request from the earlier response, so wrapping a new payload
     * around a response that failed with 500 still gives isSuccess false.
     */
    public Response(T responseObject, Response<?> response) {
        this.statusCode = HttpStatus.OK.value();
        this.responseObject = responseObject;
        if (response != null) {
            statusMessage = response.getStatusMessage();
            statusCode = response.getStatusCode();
            request = response.getRequest();
        }
    }

    public Response(String exceptionMessage, int statusCode) {
        this.statusCode = HttpStatus.OK.value();
        this.statusMessage = exceptionMessage;
        this.statusCode = statusCode;
    }

    /**
     * Only the request is kept from the earlier response; its message and code are replaced by the
     * arguments.
     */
    public Response(String exceptionMessage, int statusCode, Response<?> response) {
        this.statusCode = HttpStatus.OK.value();
        this.statusMessage = exceptionMessage;
        this.statusCode = statusCode;
        if (response != null) {
            request = response.getRequest();
        }
    }
    public T getResponseObject() {
        return responseObject;
    }

    public void setResponseObject(T responseObject) {
        this.responseObject = responseObject;
    }

    /**
     * An exact comparison with 200, so other 2xx codes such as 201 also count as failures.
     */
    public boolean isSuccess() {
        return statusCode == HttpStatus.OK.value();
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public ApiRequest getRequest() {
        return request;
    }

    public void setRequest(ApiRequest request) {
        this.request = request;
    }
}
