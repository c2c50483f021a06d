/*
 * Reply to a national-address lookup: a numeric status code and a status_message object. That
 * object holds a GenericResult outcome and the NationalAddress list under "waselAddressDetails".
 * isSuccess reads only the nested GenericResult status flag, so statusCode plays no part in it.
 */
package com.ixtara.jarirapp.models.verification;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NationalAddressResponse {
    /**
     * Primitive int, so an absent "status_code" reads as 0.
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
        // A missing status_message or genericResult counts as failure, even if addresses are
        // present.
        if (statusMessage != null && statusMessage.genericResult != null){
            // The outer class reads the nested classes' private fields directly, which Java allows
            // inside one top-level class.
            return statusMessage.genericResult.status;
        } else {
            return false;
        }
    }

    public static class StatusMessage {
        @SerializedName("genericResult")
        private GenericResult genericResult;
        /**
         * Null when the key is absent; nothing here starts it as an empty list.
         */
        @SerializedName("waselAddressDetails")
        private ArrayList<NationalAddress> addresses;

        public ArrayList<NationalAddress> getAddresses() {
            return addresses;
        }

        public void setAddresses(ArrayList<NationalAddress> addresses) {
            this.addresses = addresses;
        }

        public GenericResult getGenericResult() {
            return genericResult;
        }

        public void setGenericResult(GenericResult genericResult) {
            this.genericResult = genericResult;
        }
    }

    public static class GenericResult {
        @SerializedName("ErrorCode")
        private String errorCode;
        @SerializedName("ErrorFriendlyMessage")
        private String errorFriendlyMessage;
        /**
         * Primitive boolean, so a missing "Status" key reads as false and isSuccess reports
         * failure.
         */
        @SerializedName("Status")
        private boolean status;
        @SerializedName("SystemErrorMessage")
        private String systemErrorMessage;
        /**
         * Read as an int. Gson rejects a value that is not an integer within int range, and that
         * fails the whole parse.
         */
        @SerializedName("RequestId")
        private int requestId;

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

        public int getRequestId() {
            return requestId;
        }

        public void setRequestId(int requestId) {
            this.requestId = requestId;
        }
    }
}
