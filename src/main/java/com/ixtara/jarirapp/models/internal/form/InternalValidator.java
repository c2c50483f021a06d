/*
 * Turns one validator element's XML attributes into the matching public Validator subclass.
 * convertToPublicModel first resolves the type attribute through the nested enum. It then builds
 * the validator for that type and passes it a related field id or a numeric limit taken from the
 * other attributes. Last, it copies the message onto the result. A missing or unrecognised type
 * still produces a plain Validator instead of an error.
 */
package com.ixtara.jarirapp.models.internal.form;

import com.ixtara.jarirapp.interfaces.ConvertibleModel;
import com.ixtara.jarirapp.models.model.form.ConfirmationValidator;
import com.ixtara.jarirapp.models.model.form.CreditCardNumberValidator;
import com.ixtara.jarirapp.models.model.form.CreditCardSvnValidator;
import com.ixtara.jarirapp.models.model.form.CreditCardUkssValidator;
import com.ixtara.jarirapp.models.model.form.DateValidator;
import com.ixtara.jarirapp.models.model.form.EmailValidator;
import com.ixtara.jarirapp.models.model.form.MaxDateValidator;
import com.ixtara.jarirapp.models.model.form.MinDateValidator;
import com.ixtara.jarirapp.models.model.form.TextAlphaNumericValidator;
import com.ixtara.jarirapp.models.model.form.TextAlphaValidator;
import com.ixtara.jarirapp.models.model.form.TextMaxLengthValidator;
import com.ixtara.jarirapp.models.model.form.TextMinLengthValidator;
import com.ixtara.jarirapp.models.model.form.TextNumericValidator;
import com.ixtara.jarirapp.models.model.form.TextUrlValidator;
import com.ixtara.jarirapp.models.model.form.Validator;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Text;

public class InternalValidator implements Serializable, ConvertibleModel {

    /**
     * Matched against the enum constant names after trimming and upper-casing, so "email" and "
     * Email " both select EMAIL.
     */
    @Attribute(name = "type")
    private String type;

    @Attribute(name = "message")
    private String message;

    /**
     * Holds the numeric argument: an int length for MIN_LENGTH and MAX_LENGTH, or a long for
     * MIN_DATE and MAX_DATE. The other types ignore it.
     */
    @Attribute(name = "value", required = false)
    private String value;

    /**
     * Supplies the related field id for the three credit card validator types only.
     */
    @Attribute(name = "relation", required = false)
    private String relation;

    @Attribute(name = "id", required = false)
    private String id;

    /**
     * Element text, used as the related field id only by the CONFIRMATION type.
     */
    @Text(required = false)
    private String refference;

    public InternalValidator() {

    }

    /**
     * The constant names double as the accepted spellings of the type attribute, so renaming a
     * constant changes which XML values it accepts.
     */
    private enum VALIDATOR_TYPE {
        UNKNOWN,
        EMAIL,
        CONFIRMATION,
        CREDIT_CARD,
        CREDIT_CARD_SVN,
        CREDIT_CARD_UKSS,
        MIN_LENGTH,
        MAX_LENGTH,
        ALPHA,
        DATE,
        MIN_DATE,
        MAX_DATE,
        NUMERIC,
        ALPHANUMERIC,
        URL;

        /**
         * Null, blank or unmatched input maps to UNKNOWN, so callers never get an exception. For
         * example, " min_length " becomes MIN_LENGTH, while "min-length" makes valueOf throw and
         * comes back as UNKNOWN.
         */
        public static VALIDATOR_TYPE fromString(String value) {
            if (value == null || value.trim().isEmpty()) {
                return UNKNOWN;
            }

            try {
                value = value.trim().toUpperCase();
                return VALIDATOR_TYPE.valueOf(value);
            } catch (IllegalArgumentException ex ) {
                return UNKNOWN;
            }
        }
    }

    private static final long serialVersionUID = 1L;

    @Override
    public Object convertToPublicModel() {
        Validator validator;
        // This local shadows the String field of the same name; from here on, "type" means the
        // resolved enum.
        VALIDATOR_TYPE type = VALIDATOR_TYPE.fromString(this.type);

        switch (type) {
            case EMAIL:
                validator = new EmailValidator();
                break;
            case CONFIRMATION:
                validator = new ConfirmationValidator();
                ((ConfirmationValidator) validator).setRelatedFieldId(refference);
                break;
            case CREDIT_CARD:
                validator = new CreditCardNumberValidator();
                ((CreditCardNumberValidator) validator).setRelatedFieldId(relation);
                break;
            case CREDIT_CARD_SVN:
                validator = new CreditCardSvnValidator();
                ((CreditCardSvnValidator) validator).setRelatedFieldId(relation);
                break;
            case CREDIT_CARD_UKSS:
                validator = new CreditCardUkssValidator();
                ((CreditCardUkssValidator) validator).setRelatedFieldId(relation);
                break;
            case MIN_LENGTH:
                // A missing or blank value gives a minimum of 0. Otherwise the untrimmed text is
                // parsed with Integer.valueOf, and a NumberFormatException from bad text such as
                // "ten" is not caught here.
                if (value == null || value.trim().isEmpty()) {
                    validator = new TextMinLengthValidator(0);
                } else {
                    validator = new TextMinLengthValidator(Integer.valueOf(value));
                }
                break;
            case MAX_LENGTH:
                // A missing or blank value gives Integer.MAX_VALUE, which leaves length
                // effectively unbounded.
                if (value == null || value.trim().isEmpty()) {
                    validator = new TextMaxLengthValidator(Integer.MAX_VALUE);
                } else {
                    validator = new TextMaxLengthValidator(Integer.valueOf(value));
                }
                break;
            case ALPHA:
                validator = new TextAlphaValidator();
                break;
            case NUMERIC:
                validator = new TextNumericValidator();
                break;
            case ALPHANUMERIC:
                validator = new TextAlphaNumericValidator();
                break;
            case DATE:
                validator = new DateValidator();
                break;
            case MIN_DATE:
                validator = new MinDateValidator();

                // A value that does not parse as a long is ignored, and the validator keeps
                // whatever default it was created with.
                try {
                    if (value != null) {
                        ((MinDateValidator) validator).setValue(Long.valueOf(value));
                    }

                } catch (NumberFormatException exception) {
                    // Don't set anything
                }
                break;
            case MAX_DATE:
                validator = new MaxDateValidator();
                try {
                    if (value != null) {
                        ((MaxDateValidator) validator).setValue(Long.valueOf(value));
                    }
                } catch (NumberFormatException exception) {
                    // Don't set anything
                }
                break;
            case URL:
                validator = new TextUrlValidator();
                break;
            // Unrecognised types still yield a working object carrying the message, so one bad
            // entry does not drop out of the validator list.
            case UNKNOWN:
                // Just Validator, with type UNKNOWN
                validator = new Validator();
                break;
            // All fifteen constants have a case, so this branch runs only if a constant is added
            // without one; the method then returns null.
            default:
                validator = null;
                break;
        }

        // The message is set last because the validator is chosen per type above; the null check
        // matters only for the default branch.
        if (validator != null) {
            validator.setMessage(message);
        }

        return validator;
    }
}
