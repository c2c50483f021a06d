/*
 * Holds a result code and description read from a JSON object; CODE_SUCCESS gives the code string
 * "000" to compare against.
 */
package com.ixtara.jarirapp.helpers.payment.data;

import org.json.JSONObject;

public class MadaTokenStatusResult {

    public static final String CODE_SUCCESS = "000";

    public final String code;
    public final String description;

    /**
     * A null object or a missing key gives an empty string, so an absent result never equals
     * CODE_SUCCESS.
     */
    public MadaTokenStatusResult(JSONObject resultObject) {
        if (resultObject == null) {
            code = description = "";
            return;
        }
        code = resultObject.optString("code", "");
        description = resultObject.optString("description", "");
    }

    public static String getCodeSuccess() {
        return CODE_SUCCESS;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return "MadaTokenStatusResult{" +
                "code='" + code + '\'' +
                ", description='" + description + '\'' +
                '}';
    }
}
