/*
 * Reply to a national mobile-verification request: a status code and a flat status_message. The
 * status_message carries error details, a Status flag, a PinCode and an SMSBody. isSuccess depends
 * only on that Status flag and never consults statusCode.
 */
package com.ixtara.jarirapp.models.verification;

import com.google.gson.annotations.SerializedName;

public class NationalMobileVerificationResponse {
    /**
     * Primitive int, so it reads as 0 when "status_code" is absent.
     */
    @SerializedName("status_code")
    private int statusCode;
    @SerializedName("status_message")
    private StatusMessage statusMessage;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public StatusMessage getStatusMessage() {
        return statusMessage;
    }

    public void setStatusMessage(StatusMessage statusMessage) {
        this.statusMessage = statusMessage;
    }

    public boolean isSuccess() {
        // A missing status_message counts as failure, so the field access below never runs on
        // null.
        if (statusMessage == null) return false;
        return statusMessage.status;
    }

    public static class StatusMessage {
        /**
         * The error strings can be null when the reply omits them.
         */
        @SerializedName("ErrorCode")
        private String errorCode;
        @SerializedName("ErrorFriendlyMessage")
        private String errorFriendlyMessage;
        /**
         * Primitive boolean, so an absent "Status" key leaves it false and isSuccess returns
         * false.
         */
        @SerializedName("Status")
        private boolean status;
        @SerializedName("SystemErrorMessage")
        private String systemErrorMessage;
        /**
         * Read from the "PinCode" key and exposed through getPicCode and setPicCode.
         */
        @SerializedName("PinCode")
        private String picCode;
        @SerializedName("SMSBody")
        private String smsBody;

        public String getErrorCode() {
            return errorCode;
        }

        public void setErrorCode(String errorCode) {
            this.errorCode = errorCode;
        }

        public String getErrorFriendlyMessage() {
            return errorFriendlyMessage;
        }

        public void setErrorFriendlyMessage(String errorFriendlyMessage) {
            this.errorFriendlyMessage = errorFriendlyMessage;
        }

        public boolean isStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        public String getSystemErrorMessage() {
            return systemErrorMessage;
        }

        public void setSystemErrorMessage(String systemErrorMessage) {
            this.systemErrorMessage = systemErrorMessage;
        }

        public String getPicCode() {
            return picCode;
        }

        public void setPicCode(String picCode) {
            this.picCode = picCode;
        }

        public String getSmsBody() {
            return smsBody;
        }

        public void setSmsBody(String smsBody) {
            this.smsBody = smsBody;
        }
    }
}
