/*
 * Checks a field's text against an e-mail pattern and reports this validator's message for that
 * field when the text does not match.
 */
package com.ixtara.jarirapp.models.model.form;

import java.io.Serializable;
import java.util.regex.Pattern;

/**
 * Validates that the value is an e-mail address.
 */
public class EmailValidator extends Validator implements Serializable {

    private static final long serialVersionUID = 1L;


    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+\\-]+@[A-Za-z0-9.\\-]+\\.[A-Za-z]{2,}$");

    @Override
    public FormValidationStatus validate(Form form, Field field) {
        String value = field.getValue();
        if (value == null) {
            return new FormValidationStatus();
        }
        // Spaces around the text are trimmed before matching; a null value passes, but an empty
        // string fails.
        if (!EMAIL.matcher(value.trim()).matches()) {
            return new FormValidationStatus(getMessage(), field);
        }
        return new FormValidationStatus();
    }
}
