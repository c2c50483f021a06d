/*
 * Gson holder for the single "otp_id" string of a reply; it stays null when the key is absent.
 */
package com.ixtara.jarirapp.models.verification;

import com.google.gson.annotations.SerializedName;

public class VerificationCodeResponse {
    @SerializedName("otp_id")
    private String otp_id;

    public String getOtp_id() {
        return otp_id;
    }

    public void setOtp_id(String otp_id) {
        this.otp_id = otp_id;
    }
}
