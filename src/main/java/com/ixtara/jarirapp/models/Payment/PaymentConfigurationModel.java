/*
 * Gson model with a single nested object: six strings under "payfort" for the access code,
 * merchant identifier and reference, tokenization URL, return URL and signature. All six are read
 * as the server returns them, and most have setters so a caller can replace them before use.
 */
package com.ixtara.jarirapp.models.Payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Payment settings (payment/payment-config): the card tokenization settings under "payfort".
 */
public class PaymentConfigurationModel implements Serializable {

    /**
     * Null when the response has no "payfort" key, so the result of getPayfort() needs a null
     * check before its fields are read.
     */
    @SerializedName("payfort")
    @Expose
    private Payfort payfort;

    public Payfort getPayfort() {
        return payfort;
    }

    public void setPayfort(Payfort payfort) {
        this.payfort = payfort;
    }

    public static class Payfort implements Serializable {

        @SerializedName("access_code")
        @Expose
        private String access_code;

        @SerializedName("merchant_identifier")
        @Expose
        private String merchant_identifier;

        @SerializedName("merchant_reference")
        @Expose
        private String merchant_reference;

        /**
         * Has no setter, so the tokenization URL is filled only from JSON.
         */
        @SerializedName("payment_tokenization_url")
        @Expose
        private String payment_tokenization_url;

        @SerializedName("return_url")
        @Expose
        private String return_url;

        /**
         * Stored as received; nothing here computes or verifies it.
         */
        @SerializedName("signature")
        @Expose
        private String signature;

        public String getAccess_code() {
            return access_code;
        }

        public void setAccess_code(String access_code) {
            this.access_code = access_code;
        }

        public String getMerchant_identifier() {
            return merchant_identifier;
        }

        public void setMerchant_identifier(String merchant_identifier) {
            this.merchant_identifier = merchant_identifier;
        }

        public String getMerchant_reference() {
            return merchant_reference;
        }

        public void setMerchant_reference(String merchant_reference) {
            this.merchant_reference = merchant_reference;
        }

        public String getPayment_tokenization_url() {
            return payment_tokenization_url;
        }

        public String getReturn_url() {
            return return_url;
        }

        public void setReturn_url(String return_url) {
            this.return_url = return_url;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }
    }
}
