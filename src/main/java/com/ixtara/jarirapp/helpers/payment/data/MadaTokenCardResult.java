/*
 * Holds the card summary read from a JSON object: BIN, last digits, holder name, expiry month and
 * expiry year. The constructor copies each value from its own JSON key, and the getters return the
 * same public final fields.
 */
package com.ixtara.jarirapp.helpers.payment.data;

import org.json.JSONObject;

public class MadaTokenCardResult {

    public final String binNumber;
    public final String lastDigits;
    public final String holderName;
    public final String expiryMonth;
    public final String expiryYear;

    /**
     * A null object gives all empty strings, and a missing key gives an empty string for that
     * field, so no field is ever null. Numeric JSON values come back as text: an expiry month of 7
     * becomes "7".
     */
    public MadaTokenCardResult(JSONObject cardResult) {
        if (cardResult == null) {
            binNumber = lastDigits = holderName = expiryMonth = expiryYear = "";
            return;
        }
        binNumber = cardResult.optString("bin", "");
        lastDigits = cardResult.optString("last4Digits", "");
        holderName = cardResult.optString("holder", "");
        expiryMonth = cardResult.optString("expiryMonth", "");
        expiryYear = cardResult.optString("expiryYear", "");
    }

    public String getBinNumber() {
        return binNumber;
    }

    public String getLastDigits() {
        return lastDigits;
    }

    public String getHolderName() {
        return holderName;
    }

    public String getExpiryMonth() {
        return expiryMonth;
    }

    public String getExpiryYear() {
        return expiryYear;
    }

    @Override
    public String toString() {
        return "MadaTokenCardResult{" +
                "binNumber='" + binNumber + '\'' +
                ", lastDigits='" + lastDigits + '\'' +
                ", holderName='" + holderName + '\'' +
                ", expiryMonth='" + expiryMonth + '\'' +
                ", expiryYear='" + expiryYear + '\'' +
                '}';
    }
}
