/*
 * Accepts a field that has any non-null value, the empty string included. When the value is null,
 * it instead requires two fixed form fields, a start month and a start year, to exist and hold
 * non-empty text.
 */
package com.ixtara.jarirapp.models.model.form;

import java.io.Serializable;

import org.springframework.util.Assert;

public class CreditCardUkssValidator extends Validator implements Serializable {

    private static final long serialVersionUID = 1L;
    private String relatedFieldId;

    @Override
    public FormValidationStatus validate(Form f, Field field) {
        // check the field's own value first
        Assert.notNull(f);
        Assert.notNull(field);
        if (field.getValue() != null) { // value present - the form is valid
            return new FormValidationStatus();
        }

        // otherwise both the start month and the start year are required

        Field relatedField = f.findFieldWithId("payment[cc_ss_start_month]");
        // A missing start-month field fails the check just as an empty one does.
        if (relatedField == null) {
            return new FormValidationStatus(getMessage(), field);
        } else {
            String ccSsStartMonth = relatedField.getValue();

            if (ccSsStartMonth == null || ccSsStartMonth.isEmpty()) {
                return new FormValidationStatus(getMessage(), field);
            }

        }

        // Reached only after the month check passes; the year field gets the same missing-or-empty
        // rule.
        relatedField = f.findFieldWithId("payment[cc_ss_start_year]");
        if (relatedField == null) {
            return new FormValidationStatus(getMessage(), field);

        } else {
            String ccSsStartYear = relatedField.getValue();

            if (ccSsStartYear == null || ccSsStartYear.isEmpty()) {
                return new FormValidationStatus(getMessage(), field);
            }
        }

        // Both start values are present, so the field passes even though its own value is null.
        return new FormValidationStatus();
    }

    public String getRelatedFieldId() {
        return relatedFieldId;
    }

    public void setRelatedFieldId(String relatedFieldId) {
        this.relatedFieldId = relatedFieldId;
    }

}
