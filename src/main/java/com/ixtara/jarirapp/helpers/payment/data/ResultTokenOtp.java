/*
 * Keeps the token a reply carries in its "message" key, empty when absent, and writes a debug log
 * line each time it is built. ServerResponse uses it for the "admin_token" type.
 */
package com.ixtara.jarirapp.helpers.payment.data;

import android.util.Log;

import java.io.Serializable;

import org.json.JSONObject;

public class ResultTokenOtp implements Result, Serializable {
    private String token;

    public ResultTokenOtp(JSONObject jsonObject) {
        Log.d("hayneee", "ana hona: resultTokenOTP");
        this.token = jsonObject.optString("message", "");
    }

    public String getToken() {
        return token;
    }
}
