package com.zentero.mobile.connect.payment.card;

import java.util.regex.Pattern;

/**
 * Card payment parameters; holds the rule for a card holder name.
 */
public class CardPaymentParams {

    private static final Pattern HOLDER = Pattern.compile("[\\p{L} .'-]{2,128}");

    /**
     * A holder name is letters, spaces and . ' - (2 to 128 of them) with at least one letter.
     */
    public static boolean isHolderValid(String holder) {
        if (holder == null) {
            return false;
        }
        String name = holder.trim();
        return HOLDER.matcher(name).matches() && name.codePoints().anyMatch(Character::isLetter);
    }
}
