/*
 * Carries an OTP id and an amount as strings; both start non-null, so getters return null only
 * after a setter stores null.
 */
package com.ixtara.jarirapp.models.Payment.emkan;

public class EmkanOtpModel {

    String otp_id = "";
    String amount = "";

    public String getOtpId() {
        return otp_id;
    }

    public void setOtpId(String otp_id) {
        this.otp_id = otp_id;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
