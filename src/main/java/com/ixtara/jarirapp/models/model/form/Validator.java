package com.ixtara.jarirapp.models.model.form;

import java.io.Serializable;

/**
 * A rule a form field value must meet; the message is shown when it fails.
 */
public class Validator implements Serializable {

    private static final long serialVersionUID = 1L;

    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * A plain validator accepts every value.
     */
    public FormValidationStatus validate(Form form, Field field) {
        return new FormValidationStatus();
    }
}
