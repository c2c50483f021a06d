package com.ixtara.jarirapp.models.model;

import java.io.Serializable;

/**
 * Outcome of validating a form or a product option: success, or failure with an optional message.
 */
public abstract class AbstractValidationStatus implements Serializable {

    private static final long serialVersionUID = 1L;

    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
