/*
 * Holds the fields of a tokenization reply, either copied from a JSON object or left empty around
 * a single error message. The status constants 0, 17 and 18 and the message codes 16 and 66 are
 * for comparison with status and message_code. The JSON constructor derives message_code from
 * response_code, using -1 when it cannot; the message-only form uses -2.
 */
package com.ixtara.jarirapp.helpers.payment.data;

import org.json.JSONObject;

public class PayFortTokenizationResult {

    public static final int STATUS_CODE_INVALID = 0;
    public static final int STATUS_CODE_FAILURE = 17;
    public static final int STATUS_CODE_SUCCESS = 18;

    public static final int MESSAGE_CODE_INVALID_CARD = 16;
    public static final int MESSAGE_CODE_INVALID_ORDER = 66;

    public final String access_code;
    public final String card_holder_name;
    public final String card_number;
    public final String expiry_date;
    public final String language;
    public final String merchant_identifier;
    public final String merchant_reference;
    public final String remember_me;
    public final String response_code;
    public final String response_message;
    public final String return_url;
    public final String service_command;
    public final String signature;
    public final int status;
    public final String card_bin;
    public final String token_name;
    public final int message_code;

    /**
     * The response must not be null, and missing keys become empty strings. Worked values: a
     * response_code of "18000" gives message_code 0, and "00016" gives 16, equal to
     * MESSAGE_CODE_INVALID_CARD. A four-character or empty code gives -1. A five-character code
     * with a non-digit in its last three characters makes parseInt throw NumberFormatException out
     * of the constructor.
     */
    public PayFortTokenizationResult(JSONObject response) {
        access_code = response.optString("access_code");
        card_holder_name = response.optString("card_holder_name");
        card_number = response.optString("card_number");
        expiry_date = response.optString("expiry_date");
        language = response.optString("language");
        merchant_identifier = response.optString("merchant_identifier");
        merchant_reference = response.optString("merchant_reference");
        remember_me = response.optString("remember_me");
        response_code = response.optString("response_code");
        response_message = response.optString("response_message");
        return_url = response.optString("return_url");
        service_command = response.optString("service_command");
        signature = response.optString("signature");
        // optInt returns 0 for a missing or non-numeric value, which equals STATUS_CODE_INVALID; a
        // numeric string such as "18" is converted to 18.
        status = response.optInt("status");
        card_bin = response.optString("card_bin");
        token_name = response.optString("token_name");
        // a five-digit response code carries the message code in its last three digits
        if (response_code.length() == 5)
            message_code = Integer.parseInt(response_code.substring(2));
        else
            message_code = -1;
    }

    /**
     * Used for local failures: every text field is empty except response_message, status is
     * STATUS_CODE_INVALID, and message_code is -2 rather than the -1 given to JSON results whose
     * response_code is not five characters long.
     */
    public PayFortTokenizationResult(String message) {
        access_code = "";
        card_holder_name = "";
        card_number = "";
        expiry_date = "";
        language = "";
        merchant_identifier = "";
        merchant_reference = "";
        remember_me = "";
        response_code = "";
        response_message = message;
        return_url = "";
        service_command = "";
        signature = "";
        status = STATUS_CODE_INVALID;
        card_bin = "";
        token_name = "";
        message_code = -2;
    }

    @Override
    public String toString() {
        return "PayFortTokenizationResult{" +
                "access_code='" + access_code + '\'' +
                ", card_holder_name='" + card_holder_name + '\'' +
                ", card_number='" + card_number + '\'' +
                ", expiry_date='" + expiry_date + '\'' +
                ", language='" + language + '\'' +
                ", merchant_identifier='" + merchant_identifier + '\'' +
                ", merchant_reference='" + merchant_reference + '\'' +
                ", remember_me='" + remember_me + '\'' +
                ", response_code='" + response_code + '\'' +
                ", response_message='" + response_message + '\'' +
                ", return_url='" + return_url + '\'' +
                ", service_command='" + service_command + '\'' +
                ", signature='" + signature + '\'' +
                ", status=" + status +
                ", card_bin='" + card_bin + '\'' +
                ", token_name='" + token_name + '\'' +
                ", message_code='" + message_code + '\'' +
                '}';
    }
}
