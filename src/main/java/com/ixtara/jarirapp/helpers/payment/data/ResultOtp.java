/*
 * Holds an OTP reply's message and verified flag read from JSON; the constructor is
 * package-private, so only code in this package can build one.
 */
package com.ixtara.jarirapp.helpers.payment.data;

import java.io.Serializable;

import org.json.JSONObject;

public class ResultOtp implements Result, Serializable{
    public static final String MESSAGE_SUCCESS = "true";

    private String message;
    private boolean verified;


    ResultOtp(JSONObject jsonObject) {
        message = jsonObject.optString("message", "");
        // verified is true only for the exact text "true". A JSON boolean true also reads as
        // "true", while "TRUE" or 1 do not.
        verified = jsonObject.optString("verified", "").equals(MESSAGE_SUCCESS);
    }

    public String getMessage() {
        return message;
    }

    public boolean isVerified() {
        return verified;
    }

    @Override
    public String toString() {
        return "ResultOtp{" +
                "message='" + message + '\'' +
                ", verified=" + verified +
                '}';
    }
}
