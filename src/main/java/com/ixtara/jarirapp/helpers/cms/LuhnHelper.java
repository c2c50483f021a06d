package com.ixtara.jarirapp.helpers.cms;

import java.util.regex.Pattern;

/**
 * Card-number checks for the card payment forms: the Luhn checksum, the allowed length and the
 * card brand read from the number's prefix.
 */
public class LuhnHelper {

    public enum CardType {
        visa("^4[0-9]{12}(?:[0-9]{3})?$", "^4"),
        mastercard("^(?:5[1-5][0-9]{2}|222[1-9]|22[3-9][0-9]|2[3-6][0-9]{2}|27[01][0-9]|2720)[0-9]{12}$", "^(5[1-5]|2[2-7])"),
        amex("^3[47][0-9]{13}$", "^3[47]"),
        discover("^6(?:011|5[0-9]{2})[0-9]{12}$", "^6(011|5)");

        private final Pattern fullPattern;
        private final Pattern prefixPattern;

        CardType(String fullRegex, String prefixRegex) {
            fullPattern = Pattern.compile(fullRegex);
            prefixPattern = Pattern.compile(prefixRegex);
        }
    }

    private static String digits(String cardNumber) {
        return cardNumber == null ? "" : cardNumber.replaceAll("[\\s-]", "");
    }

    /**
     * The brand of the number. With byPrefix false the whole number must match the brand's
     * pattern (so a partial number gives null); with true the leading digits are enough.
     */
    public static CardType getCardType(String cardNumber, boolean byPrefix) {
        String number = digits(cardNumber);
        if (number.isEmpty()) return null;
        for (CardType type : CardType.values()) {
            if (byPrefix ? type.prefixPattern.matcher(number).find() : type.fullPattern.matcher(number).matches()) {
                return type;
            }
        }
        return null;
    }

    /**
     * Card numbers have 13 to 19 digits.
     */
    public static boolean isCardNumberLengthValid(String cardNumber) {
        String number = digits(cardNumber);
        return number.matches("[0-9]{13,19}");
    }

    /**
     * The Luhn (mod 10) checksum over the digits of the number.
     */
    public static boolean performLuhnAlgorithm(String cardNumber) {
        String number = digits(cardNumber);
        if (number.isEmpty() || !number.matches("[0-9]+")) return false;
        int sum = 0;
        boolean alternate = false;
        for (int i = number.length() - 1; i >= 0; i--) {
            int n = number.charAt(i) - '0';
            if (alternate) {
                n *= 2;
                if (n > 9) n -= 9;
            }
            sum += n;
            alternate = !alternate;
        }
        return sum % 10 == 0;
    }
}
