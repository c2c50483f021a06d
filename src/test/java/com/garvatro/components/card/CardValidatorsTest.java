/*
 * Tests the card number and expiry date validators of the card component. Numbers are checked with
 * a real `LuhnChecker` and a scheme list of Visa and Mastercard. Expiry dates are checked against
 * a clock pinned to one fixed day, so results do not depend on when the test runs. Refusals are
 * compared by error code only; the resource provider just turns a string id into text.
 */
package com.garvatro.components.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garvatro.components.card.model.CardNumberValidationRequest;
import com.garvatro.components.card.operations.validator.CardNumberValidator;
import com.garvatro.components.card.operations.validator.ExpiryDateValidationRequest;
import com.garvatro.components.card.operations.validator.ExpiryDateValidator;
import com.garvatro.components.card.operations.validator.LuhnChecker;
import com.garvatro.components.interfaces.operations.ValidationResult;
import com.garvatro.components.interfaces.ui.ResourceProvider;
import com.garvatro.components.ui.data.SupportedSchemesRepository;
import com.garvatro.components.ui.model.CardScheme;

import org.junit.Test;

import java.util.Arrays;
import java.util.Calendar;

/**
 * The card component's validators refuse a number that fails the checksum or the scheme's length
 * and an expiry that is malformed or past, and accept a good card. (Messages come through the
 * ResourceProvider the components are built with; here it names the string id.)
 */
public class CardValidatorsTest {

    /**
     * Maps a string id to "string " plus the id, so messages never need Android resources.
     */
    private final ResourceProvider resources = id -> "string " + id;

    private final CardNumberValidator numbers = new CardNumberValidator(new LuhnChecker(),
            new SupportedSchemesRepository(Arrays.asList(CardScheme.VISA, CardScheme.MASTERCARD)), resources);

    /**
     * The clock supplier returns the same fixed day on every call; the expiry cases below are
     * placed around its month.
     */
    private final ExpiryDateValidator expiry = new ExpiryDateValidator(resources, () -> {
        Calendar today = Calendar.getInstance();
        today.set(2026, Calendar.DECEMBER, 16);
        return today;
    });

    @Test
    public void cardNumbers() {
        // Under the Luhn rule, doubling every second digit from the right turns each "42" pair
        // into 2 + 8 = 10, and eight pairs sum to 80, a multiple of 10, so the number passes. Its
        // leading 4 matches Visa.
        ValidationResult<CardScheme> good = numbers.validate(new CardNumberValidationRequest("4242 4242 4242 4242", false, null, null));
        assertEquals(CardScheme.VISA, ((ValidationResult.Success<CardScheme>) good).getData());
        // With a final digit of 1 the sum becomes 79, so the checksum fails.
        assertRefused(numbers.validate(new CardNumberValidationRequest("4242 4242 4242 4241", false, null, null)), "ValidationError:1004");
        // These 14 digits form seven pairs summing to 70, which passes the checksum, so the
        // refusal comes from the length check.
        assertRefused(numbers.validate(new CardNumberValidationRequest("4242 4242 4242 42", false, null, null)), "ValidationError:1004");
    }

    @Test
    public void expiryDates() {
        // The current month of the fixed day counts as not yet expired, and a two-digit year is
        // accepted.
        assertTrue(expiry.validate(new ExpiryDateValidationRequest("12", "26")) instanceof ValidationResult.Success);
        // A four-digit year is accepted as well.
        assertTrue(expiry.validate(new ExpiryDateValidationRequest("01", "2031")) instanceof ValidationResult.Success);
        // The month before the fixed day's month is past, so it is refused.
        assertRefused(expiry.validate(new ExpiryDateValidationRequest("11", "26")), "ValidationError:1002");
        // Month 13 and the non-numeric "ab" are refused with the same code as a past date.
        assertRefused(expiry.validate(new ExpiryDateValidationRequest("13", "30")), "ValidationError:1002");
        assertRefused(expiry.validate(new ExpiryDateValidationRequest("ab", "30")), "ValidationError:1002");
    }

    private static void assertRefused(ValidationResult<?> result, String code) {
        assertTrue(result instanceof ValidationResult.Failure);
        // Only the error code is compared, not the message text.
        assertEquals(code, ((ValidationResult.Failure) result).getError().getErrorCode());
    }
}
