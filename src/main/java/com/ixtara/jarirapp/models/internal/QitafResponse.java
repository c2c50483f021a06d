/*
 * Gson-mapped response holding two QitafOtpBean results, one under "qitaf_otp" and one under
 * "qitaf_otp_redeem"; either may be absent from the JSON and stay null. Each bean carries a mobile
 * number, status, message and text, and turns the raw status string into a boolean when it is
 * read.
 */
package com.ixtara.jarirapp.models.internal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QitafResponse implements Serializable {
    @Expose
    @SerializedName("qitaf_otp")
    private QitafOtpBean qitaf_otp;
    @Expose
    @SerializedName("qitaf_otp_redeem")
    private QitafOtpBean qitaf_otp_redeem;

    public QitafOtpBean getQitaf_otp() {
        return qitaf_otp;
    }

    public void setQitaf_otp(QitafOtpBean qitaf_otp) {
        this.qitaf_otp = qitaf_otp;
    }

    public QitafOtpBean getQitaf_otp_redeem() {
        return qitaf_otp_redeem;
    }

    public void setQitaf_otp_redeem(QitafOtpBean qitaf_otp_redeem) {
        this.qitaf_otp_redeem = qitaf_otp_redeem;
    }

    public static class QitafOtpBean implements Serializable {
        @Expose
        @SerializedName("mobile_number")
        private String mobile_number;

        @Expose
        @SerializedName("status")
        private String status;

        @Expose
        @SerializedName("message")
        private String message;

        @Expose
        @SerializedName("text")
        private String text;

        public String getMobile_number() {
            return mobile_number;
        }

        public void setMobile_number(String mobile_number) {
            this.mobile_number = mobile_number;
        }

        /**
         * Lowercases before comparing, so "SUCCESS" or "True" give true, while null, "false", "1"
         * or any other string give false.
         */
        public boolean getStatus() {
            return status != null && (status.toLowerCase().equals("true") || status.toLowerCase().equals("success"));
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
