/*
 * Validates a card number in two stages. First, the trimmed length must suit the card type read
 * from the field named by relatedFieldId. Then every character must be a digit and the Luhn sum
 * must be a multiple of ten. Any failed step returns a failing status that carries this
 * validator's message for the field, and only a number passing both stages yields success.
 */
package com.ixtara.jarirapp.models.model.form;

import java.io.Serializable;

import org.springframework.util.Assert;

public class CreditCardNumberValidator extends Validator implements
        Serializable {

    private static final long serialVersionUID = 1L;
    private String relatedFieldId;
    /**
     * Type codes are compared case-sensitively with equals, so "ae" or a null type falls to the
     * final else and fails.
     */
    private static final String AMERICAN_EXPRESS_TYPE = "AE";
    private static final String MASTER_CARD_TYPE = "MC";
    private static final String DISCOVER_TYPE = "DI";
    private static final String VISA_TYPE = "VI";

    private static final int AMERICAN_EXPRESS_NUMBER_LENGTH = 15;
    private static final int MASTER_CARD_NUMBER_LENGTH = 16;
    private static final int DISCOVER_NUMBER_LENGTH = 16;
    private static final int VISA_LONG_NUMBER_LENGTH = 16;
    /**
     * Visa alone accepts two lengths, 13 or 16; each other type needs exactly one length.
     */
    private static final int VISA_SHORT_NUMBER_LENGTH = 13;

    // Luhn checksum: digit contribution for even and odd positions from the right
    private static final int[][] CC_NUMBER_SUM_TABLE = {
            {0, 1, 2, 3, 4, 5, 6, 7, 8, 9},
            {0, 2, 4, 6, 8, 1, 3, 5, 7, 9}
    };

    @Override
    public FormValidationStatus validate(Form f, Field field) {
        Assert.notNull(f);
        Assert.notNull(field);
        String ccNumber = field.getValue();
        if (ccNumber == null) {
            return new FormValidationStatus(getMessage(), field);
        }
        ccNumber = ccNumber.trim();

        Field relatedField = f.findFieldWithId(relatedFieldId);
        if (relatedField == null) {
            return new FormValidationStatus(getMessage(), field);
        } else {
            String ccType = relatedField.getValue();

            if (AMERICAN_EXPRESS_TYPE.equals(ccType)) {
                if (ccNumber.length() != AMERICAN_EXPRESS_NUMBER_LENGTH) {
                    return new FormValidationStatus(getMessage(), field);
                }
            } else if (MASTER_CARD_TYPE.equals(ccType)) {
                if (ccNumber.length() != MASTER_CARD_NUMBER_LENGTH) {
                    return new FormValidationStatus(getMessage(), field);
                }
            } else if (DISCOVER_TYPE.equals(ccType)) {
                if (ccNumber.length() != DISCOVER_NUMBER_LENGTH) {
                    return new FormValidationStatus(getMessage(), field);
                }
            } else if (VISA_TYPE.equals(ccType)) {
                if (ccNumber.length() == VISA_SHORT_NUMBER_LENGTH || ccNumber.length() == VISA_LONG_NUMBER_LENGTH) {
                    //ok
                } else {
                    return new FormValidationStatus(getMessage(), field);
                }
            } else {
                return new FormValidationStatus(getMessage(), field);
            }
        }

        int sum = 0;
        // i walks leftwards from the last character while pos counts up from 0. So pos & 1 picks
        // row 0 for the check digit and every second digit after it, and row 1 for the rest.
        for (int i = ccNumber.length() - 1, pos = 0; i >= 0; i--, pos++) {
            // Trimming removes only outer whitespace, so spaces or dashes inside the number reach
            // this check and fail it.
            if (!Character.isDigit(ccNumber.charAt(i))) {
                return new FormValidationStatus(getMessage(), field);
            }
            // Row 1 holds each digit doubled, with the two result digits added together: 8 doubles
            // to 16 and is stored as 7. So a number ending in "79" adds 9 from row 0 and 5 from
            // row 1, since 7 doubles to 14 and 1 + 4 = 5.
            sum += CC_NUMBER_SUM_TABLE[pos & 1][Character.digit(ccNumber.charAt(i), 10)];
        }
        if (sum % 10 != 0) {
            return new FormValidationStatus(getMessage(), field);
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
