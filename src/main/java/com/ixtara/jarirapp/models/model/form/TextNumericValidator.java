/*
 * Accepts a field whose trimmed text holds only the ASCII digits 0 to 9, and otherwise reports
 * this validator's message for that field.
 */
package com.ixtara.jarirapp.models.model.form;

import java.io.Serializable;

/**
 * Validates that the value holds digits only.
 */
public class TextNumericValidator extends Validator implements Serializable {

    private static final long serialVersionUID = 1L;


    @Override
    public FormValidationStatus validate(Form form, Field field) {
        String value = field.getValue();
        if (value == null) {
            return new FormValidationStatus();
        }
        // Like null, empty or all-blank text passes, because the star matches nothing; " 123 "
        // passes, while "-5", "1.5" and "12a" fail.
        if (!value.trim().matches("[0-9]*")) {
            return new FormValidationStatus(getMessage(), field);
        }
        return new FormValidationStatus();
    }
}
