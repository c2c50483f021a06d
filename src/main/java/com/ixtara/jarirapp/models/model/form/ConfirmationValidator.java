/*
 * Checks that a field matches another field in the same form, found by relatedFieldId, comparing
 * both values after trimming.
 */
package com.ixtara.jarirapp.models.model.form;

import java.io.Serializable;

import org.springframework.util.Assert;

public class ConfirmationValidator extends Validator implements Serializable {

    private static final long serialVersionUID = 1L;
    private String relatedFieldId;

    @Override
    public FormValidationStatus validate(Form f, Field field) {
        Assert.notNull(f);
        Assert.notNull(field);
        String fieldValue = field.getValue();

        // If no field has that id, the check is skipped and the result is success.
        Field relatedField = f.findFieldWithId(relatedFieldId);

        if (relatedField != null) {
            String relatedValue = relatedField.getValue();
            // Two nulls count as a match and one null as a mismatch. Otherwise "abc " and " abc"
            // match, because both trim to "abc".
            if (fieldValue == null && relatedValue == null) {
                return new FormValidationStatus();
            } else if (fieldValue == null || relatedValue == null) {
                return new FormValidationStatus(getMessage(), field);
            } else {
                if (!fieldValue.trim().equals(relatedValue.trim())) {
                    return new FormValidationStatus(getMessage(), field);
                }
            }
        }
        return new FormValidationStatus();
    }

    public String getRelatedFieldId() {
        return relatedFieldId;
    }

    public void setRelatedFieldId(String relatedFieldId) {
        this.relatedFieldId = relatedFieldId;
    }

}
