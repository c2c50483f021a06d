/*
 * Checks a security-code field against a length picked from the card type in the field named by
 * relatedFieldId. It fails when the code is null, when that field is missing or when the code does
 * not fit the length.
 */
package com.ixtara.jarirapp.models.model.form;

import java.io.Serializable;

import org.springframework.util.Assert;

/**
 * Validator which looks at some related field to determine svn length
 * and ensures that an entered svn is valid for that field.
 *
 */
public class CreditCardSvnValidator extends Validator implements Serializable {

    private static final long serialVersionUID = 1L;
    private String relatedFieldId;

    @Override
    public FormValidationStatus validate(Form f, Field field) {
        Assert.notNull(f);
        Assert.notNull(field);
        String svnField = field.getValue();
        if (svnField == null) {
            return new FormValidationStatus(getMessage(), field);
        } else {
            svnField = svnField.trim();
        }

        Field relatedField = f.findFieldWithId(relatedFieldId);
        if (relatedField == null) {
            return new FormValidationStatus(getMessage(), field);
        } else {
            String ccTypeStr = relatedField.getValue();

            int svnLength;
            // The type match ignores case, so "ae" or "Ae" also needs 4 digits; any other type,
            // null included, needs 3.
            if ("AE".equalsIgnoreCase(ccTypeStr)) {
                svnLength = 4;
            } else {
                svnLength = 3;
            }

            // matches needs the whole trimmed string to be digits of exactly that length: with a
            // length of 3, "123" passes while "12" and "1234" fail.
            if (!svnField.matches(String.format("^[0-9]{%d}$", svnLength))) {
                return new FormValidationStatus(getMessage(), field);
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
