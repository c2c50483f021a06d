/*
 * Gson model of the district lookup answer, in two levels. The top level holds a numeric status
 * code, and a nested status message holds the success flag, a description and the matched
 * addresses. Callers check isSuccess, which looks through both levels, before they read
 * getStatusMessage().getAddresses().
 */
package com.ixtara.jarirapp.models.verification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * Districts found by the national address service: a status message with the success flag, its description and the addresses.
 */
public class NationalAddressDistrictResponse implements Serializable {

    /**
     * An int, so it is 0 when status_code is absent.
     */
    @SerializedName("status_code")
    @Expose
    private int statusCode;

    @SerializedName("status_message")
    @Expose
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

    /**
     * A missing status_message counts as failure.
     */
    public boolean isSuccess() {
        // Example: {"status_code":200} with no status_message gives false, whatever the code.
        return statusMessage != null && statusMessage.isSuccess();
    }

    public static class StatusMessage implements Serializable {

        @SerializedName("success")
        @Expose
        private boolean success;

        @SerializedName("statusdescription")
        @Expose
        private String statusDescription;

        /**
         * The key is spelled "Addresses" with a capital A, and the list is null when that key is
         * missing, so callers must check it even after a success.
         */
        @SerializedName("Addresses")
        @Expose
        private ArrayList<NationalAddressDistrict> addresses;

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public String getStatusDescription() {
            return statusDescription;
        }

        public ArrayList<NationalAddressDistrict> getAddresses() {
            return addresses;
        }

        public void setAddresses(ArrayList<NationalAddressDistrict> addresses) {
            this.addresses = addresses;
        }
    }
}
