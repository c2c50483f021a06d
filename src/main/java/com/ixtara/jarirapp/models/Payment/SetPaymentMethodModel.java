/*
 * Models a nested payment payload and turns it into JSON with Gson. The outer object holds the
 * method, order id, amount and user token, plus three nested blocks: gateway details under
 * payment.additional_information, card fields under card_details, and cash-on-delivery fields.
 * Each nested block is created along with its parent, so callers can fill fields through chained
 * getters such as getPayment().getAdditional_information().setOtp(...) without null checks, then
 * call toString for the JSON. Every class in the tree implements Serializable, so the whole graph
 * can also pass through Java serialization without NotSerializableException.
 */
package com.ixtara.jarirapp.models.Payment;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class SetPaymentMethodModel implements Serializable {

    /**
     * Because this is created eagerly, Gson writes the block even when nothing was set. Default
     * Gson drops null fields but always writes primitives, so a fresh instance's
     * additional_information holds only jarir_saved_card_id 0, can_save_card false and customer_id
     * 0. Passing null to setPayment removes the "payment" key entirely.
     */
    private Payment payment = new Payment();
    private String method;
    private String orderId;
    private String amount;
    private String user_token;
    private CardDetails card_details = new CardDetails();
    /**
     * The annotation repeats the field name, so the key is "cashondelivery" either way, and it
     * stays fixed if the field is renamed.
     */
    @SerializedName("cashondelivery")
    private CashOnDelivery cashondelivery = new CashOnDelivery();

    /**
     * Returns the live nested object, so edits made through it change what toString later emits.
     */
    public Payment getPayment() {
        return payment;
    }

    public void setPayment(Payment payment) {
        this.payment = payment;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getUser_token() {
        return user_token;
    }

    public void setUser_token(String user_token) {
        this.user_token = user_token;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public CardDetails getCard_details() {
        return card_details;
    }

    public void setCard_details(CardDetails card_details) {
        this.card_details = card_details;
    }



    public CashOnDelivery getCashondelivery() {
        return cashondelivery;
    }

    public void setCashondelivery(CashOnDelivery cashondelivery) {
        this.cashondelivery = cashondelivery;
    }

    /**
     * Gson builds the JSON from fields, not from getters. Any exception during serialization is
     * printed and becomes an empty string, so an empty result is the only sign that serialization
     * failed.
     */
    @Override
    public String toString() {
        String json = "";
        try {
            Gson gson = new GsonBuilder().create();
            json = gson.toJson(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;

    }

    /**
     * Wraps only additional_information, which gives the JSON path payment.additional_information.
     * It has its own toString so this block can be serialized apart from the outer object.
     */
    public static class Payment implements Serializable {
        private AdditionalInformation additional_information = new AdditionalInformation();

        public AdditionalInformation getAdditional_information() {
            return additional_information;
        }

        public void setAdditional_information(AdditionalInformation additional_information) {
            this.additional_information = additional_information;
        }

        /**
         * Serializes just this block, then re-parses it with org.json's JSONObject and prints it
         * again, which yields compact JSON text. A JSONException from that parse is printed and
         * yields "". Exceptions thrown by Gson itself are not caught here and reach the caller.
         */
        @Override
        public String toString() {
            String json = "";
            try {
                Gson gson = new GsonBuilder().create();
                json = gson.toJson(this);
                json = new JSONObject(json).toString();
            } catch (JSONException e) {
                e.printStackTrace();
                json = "";
            }
            return json;
        }

        public static class AdditionalInformation implements Serializable {

            @SerializedName("app_id")
            private String appId;
            @SerializedName("ref_no")
            private String refNo;
            @SerializedName("national_id")
            private String nationalId;
            @SerializedName("description")
            private String description;
            private String otp;
            @SerializedName("otp_id")
            private String otpId;
            @SerializedName("language_code")
            private String languageCode;
            private String customer_mobile;
            private String payment_type;
            private String reference;
            private String remote_addr;
            private String customer_email;
            private String customer_name;
            private String success_url;
            private String failure_url;
            private String return_url;
            private String current_day;
            /**
             * A primitive, so it is always present in the JSON, as 0 when never set. The nullable
             * String fields, by contrast, are left out until set.
             */
            private int jarir_saved_card_id;
            private String cvv;
            /**
             * A boxed Float, unlike the int fields, so it stays null and is left out of the JSON
             * until set. As a float it holds only about seven significant digits.
             */
            private Float grand_total;
            private String bin_number;
            /**
             * A primitive boolean, so "can_save_card": false appears in every serialized payload
             * unless it is set to true.
             */
            private boolean can_save_card;
            private String mobile_number;
            private String command;
            /**
             * Like jarir_saved_card_id, it is always written, with 0 as the default.
             */
            private int customer_id;
            private String currency;
            private String entity_type;
            @SerializedName("pg_reference_number")
            private String pg_reference_number;
            private String token;

            public String getOtpId() {
                return otpId;
            }

            public void setOtpId(String otpId) {
                this.otpId = otpId;
            }

            public String getEntity_type() {
                return entity_type;
            }

            public void setEntity_type(String entity_type) {
                this.entity_type = entity_type;
            }
            public String getBin_number() {
                return bin_number;
            }

            public void setBin_number(String bin_number) {
                this.bin_number = bin_number;
            }

            public String getToken() {
                return token;
            }

            public void setToken(String token) {
                this.token = token;
            }

            public boolean isCan_save_card() {
                return can_save_card;
            }

            public void setCan_save_card(boolean can_save_card) {
                this.can_save_card = can_save_card;
            }

            public String getCommand() {
                return command;
            }

            public void setCommand(String command) {
                this.command = command;
            }

            public int getCustomer_id() {
                return customer_id;
            }

            public void setCustomer_id(int customer_id) {
                this.customer_id = customer_id;
            }

            public String getPayment_type() {
                return payment_type;
            }

            public void setPayment_type(String payment_type) {
                this.payment_type = payment_type;
            }

            public String getCurrency() {
                return currency;
            }

            public void setCurrency(String currency) {
                this.currency = currency;
            }

            public String getCustomer_mobile() {
                return customer_mobile;
            }

            public void setCustomer_mobile(String customer_mobile) {
                this.customer_mobile = customer_mobile;
            }

            public String getMobile_number() {
                return mobile_number;
            }

            public void setMobile_number(String mobile_number) {
                this.mobile_number = mobile_number;
            }

            public String getReference() {
                return reference;
            }

            public void setReference(String reference) {
                this.reference = reference;
            }

            public String getRemote_addr() {
                return remote_addr;
            }

            public void setRemote_addr(String remote_addr) {
                this.remote_addr = remote_addr;
            }

            public String getCustomer_email() {
                return customer_email;
            }

            public void setCustomer_email(String customer_email) {
                this.customer_email = customer_email;
            }

            public String getCustomer_name() {
                return customer_name;
            }

            public void setCustomer_name(String customer_name) {
                this.customer_name = customer_name;
            }

            public String getSuccess_url() {
                return success_url;
            }

            public void setSuccess_url(String success_url) {
                this.success_url = success_url;
            }

            public String getFailure_url() {
                return failure_url;
            }

            public void setFailure_url(String failure_url) {
                this.failure_url = failure_url;
            }

            public String getReturn_url() {
                return return_url;
            }

            public void setReturn_url(String return_url) {
                this.return_url = return_url;
            }

            public String getCurrent_day() {
                return current_day;
            }

            public void setCurrent_day(String current_day) {
                this.current_day = current_day;
            }

            public int getJarir_saved_card_id() {
                return jarir_saved_card_id;
            }

            public void setJarir_saved_card_id(int jarir_saved_card_id) {
                this.jarir_saved_card_id = jarir_saved_card_id;
            }

            public String getCvv() {
                return cvv;
            }

            public void setCvv(String cvv) {
                this.cvv = cvv;
            }

            public Float getGrand_total() {
                return grand_total;
            }

            public void setGrand_total(Float grand_total) {
                this.grand_total = grand_total;
            }

            public String getOtp() {
                return otp;
            }

            public void setOtp(String otp) {
                this.otp = otp;
            }

            public String getAppId() {
                return appId;
            }

            public void setAppId(String appId) {
                this.appId = appId;
            }

            public String getRefNo() {
                return refNo;
            }

            public void setRefNo(String refNo) {
                this.refNo = refNo;
            }

            public String getNationalId() {
                return nationalId;
            }

            public void setNationalId(String nationalId) {
                this.nationalId = nationalId;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getLanguageCode() {
                return languageCode;
            }

            public void setLanguageCode(String languageCode) {
                this.languageCode = languageCode;
            }

            /**
             * Declared after the accessors, but Gson picks up fields wherever they are declared,
             * so it is serialized under "order_no" like the others.
             */
            @SerializedName("order_no")
            private String orderNo;

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public String getPg_reference_number() {
                return pg_reference_number;
            }

            public void setPg_reference_number(String pg_reference_number) {
                this.pg_reference_number = pg_reference_number;
            }



        }
    }

    public static class CardDetails implements Serializable {
        private PaymentMethod paymentMethod = new PaymentMethod();

        public PaymentMethod getPaymentMethod() {
            return paymentMethod;
        }

        public void setPaymentMethod(PaymentMethod paymentMethod) {
            this.paymentMethod = paymentMethod;
        }

        public static class PaymentMethod implements Serializable {

            private ExtensionAttributes extension_attributes = new ExtensionAttributes();

            public ExtensionAttributes getExtension_attributes() {
                return extension_attributes;
            }

            public void setExtension_attributes(ExtensionAttributes extension_attributes) {
                this.extension_attributes = extension_attributes;
            }

            /**
             * All fields are Strings with no defaults, so only the ones that are set reach the
             * JSON. Nothing here checks length or format; cc_last_4, for example, accepts any
             * string.
             */
            public static class ExtensionAttributes implements Serializable {

                private String method_title;
                private String cc_type;
                private String cc_last_4;
                private String cc_exp_month;
                private String cc_exp_year;
                private String cc_owner;

                public String getMethod_title() {
                    return method_title;
                }

                public void setMethod_title(String method_title) {
                    this.method_title = method_title;
                }

                public String getCc_type() {
                    return cc_type;
                }

                public void setCc_type(String cc_type) {
                    this.cc_type = cc_type;
                }

                public String getCc_last_4() {
                    return cc_last_4;
                }

                public void setCc_last_4(String cc_last_4) {
                    this.cc_last_4 = cc_last_4;
                }

                public String getCc_exp_month() {
                    return cc_exp_month;
                }

                public void setCc_exp_month(String cc_exp_month) {
                    this.cc_exp_month = cc_exp_month;
                }

                public String getCc_exp_year() {
                    return cc_exp_year;
                }

                public void setCc_exp_year(String cc_exp_year) {
                    this.cc_exp_year = cc_exp_year;
                }

                public String getCc_owner() {
                    return cc_owner;
                }

                public void setCc_owner(String cc_owner) {
                    this.cc_owner = cc_owner;
                }


            }
        }
    }

    /**
     * The field names double as the JSON keys. Its otp_id and national_id are separate from otpId
     * and nationalId in AdditionalInformation, so filling one block does not fill the other. It
     * has no primitives, so an untouched instance serializes as {}.
     */
    public static class CashOnDelivery implements Serializable {

        private String mobile_number;
        private String isd_code;
        private String otp_id;
        private String otp_text;
        private String national_id;

        public String getMobile_number() {
            return mobile_number;
        }

        public void setMobile_number(String mobile_number) {
            this.mobile_number = mobile_number;
        }

        public String getIsd_code() {
            return isd_code;
        }

        public void setIsd_code(String isd_code) {
            this.isd_code = isd_code;
        }

        public String getOtp_id() {
            return otp_id;
        }

        public void setOtp_id(String otp_id) {
            this.otp_id = otp_id;
        }

        public String getOtp_text() {
            return otp_text;
        }

        public void setOtp_text(String otp_text) {
            this.otp_text = otp_text;
        }

        public String getNational_id() {
            return national_id;
        }

        public void setNational_id(String national_id) {
            this.national_id = national_id;
        }

    }

}
