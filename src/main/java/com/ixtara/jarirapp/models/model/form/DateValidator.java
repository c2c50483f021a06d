/*
 * Fails a date field when any of its day, month or year parts reads 0, which includes parts
 * missing from its list. The cast throws ClassCastException for any field that is not a DateField.
 */
package com.ixtara.jarirapp.models.model.form;

import java.io.Serializable;

import org.springframework.util.Assert;

public class DateValidator extends Validator implements Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public FormValidationStatus validate(Form f, Field field) {
        Assert.notNull(field);
        DateField dateField = (DateField) field;

        if (dateField.getDayIntValue() == 0 ||
                dateField.getMonthIntValue() == 0
                || dateField.getYearIntValue() == 0) {
            return new FormValidationStatus(getMessage(), field);
        } else {
            return new FormValidationStatus();
        }
    }

}
