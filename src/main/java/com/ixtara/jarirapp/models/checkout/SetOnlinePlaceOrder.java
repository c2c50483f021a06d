/*
 * Holds the body of an online place-order request, which Gson turns into JSON using the
 * @SerializedName keys. The payment details sit in a chain of non-static inner classes: authorize,
 * then payment, then additional_information, then 3ds_response. Each level creates the next in its
 * field initializer, so a new instance already has the whole chain. Callers fill it through nested
 * getters such as
 * getAuthorize().getPayment().getAdditional_information().getDs_response().setId(...), and
 * toString produces the JSON text.
 */
package com.ixtara.jarirapp.models.checkout;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class SetOnlinePlaceOrder implements Serializable {

    @SerializedName("user_token")
    private String userToken;

    /**
     * Created eagerly so getAuthorize() is not null on a new object. Passing null to setAuthorize
     * drops the whole authorize block from the output, since Gson leaves out null fields by
     * default.
     */
    @SerializedName("authorize")
    private Authorize authorize = new Authorize();


    @SerializedName("methodTitle")
    private String methodTitle;

    @SerializedName("orderId")
    private String orderId;


    public String getMethodTitle() {
        return methodTitle;
    }

    public void setMethodTitle(String methodTitle) {
        this.methodTitle = methodTitle;
    }


    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public Authorize getAuthorize() {
        return authorize;
    }

    public void setAuthorize(Authorize authorize) {
        this.authorize = authorize;
    }

    /**
     * Because this is a non-static inner class, a replacement Authorize must be built from an
     * existing outer instance, e.g. order.new Authorize(). The same holds one level down for
     * Payment, AdditionalInformation and DSResponse.
     */
    public class Authorize implements Serializable {

        @SerializedName("payment")
        private Payment payment = new Payment();


        @SerializedName("method")
        private String method;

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

        public class Payment implements Serializable {

            @SerializedName("additional_information")
            private AdditionalInformation additional_information = new AdditionalInformation();

            public AdditionalInformation getAdditional_information() {
                return additional_information;
            }

            public void setAdditional_information(AdditionalInformation additional_information) {
                this.additional_information = additional_information;
            }

            public class AdditionalInformation implements Serializable{
                /**
                 * A Java field name cannot start with a digit, so the annotation supplies the
                 * 3ds_response key.
                 */
                @SerializedName("3ds_response")
                private DSResponse ds_response = new DSResponse();

                @SerializedName("pms_txn_id")
                private String pms_txn_id;

                @SerializedName("remote_addr")
                private String remote_addr;

                public class DSResponse implements Serializable{

                    @SerializedName("resourcePath")
                    private String resourcePath;

                    /**
                     * The hyphenated key is not a legal identifier, so the field uses underscores
                     * and the annotation keeps the hyphens.
                     */
                    @SerializedName("cko-session-id")
                    private String cko_session_id;

                    @SerializedName("id")
                    private String id;

                    public String getResourcePath() {
                        return resourcePath;
                    }

                    public void setResourcePath(String resourcePath) {
                        this.resourcePath = resourcePath;
                    }

                    public String getCko_session_id() {
                        return cko_session_id;
                    }

                    public void setCko_session_id(String cko_session_id) {
                        this.cko_session_id = cko_session_id;
                    }

                    public String getId() {
                        return id;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }
                }

                public String getPms_txn_id() {
                    return pms_txn_id;
                }

                public void setPms_txn_id(String pms_txn_id) {
                    this.pms_txn_id = pms_txn_id;
                }

                public String getRemote_addr() {
                    return remote_addr;
                }

                public void setRemote_addr(String remote_addr) {
                    this.remote_addr = remote_addr;
                }

                public DSResponse getDs_response() {
                    return ds_response;
                }

                public void setDs_response(DSResponse ds_response) {
                    this.ds_response = ds_response;
                }
            }
        }
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }


    @Override
    public String toString() {
        // Stays empty when parsing fails, so callers get "" rather than an exception.
        String jsonString = "";
        try {
            // Gson writes the annotated keys and skips null fields; JSONObject then parses that
            // text and writes it out again as a compact object string.
            jsonString = new JSONObject(new GsonBuilder().create().toJson(this)).toString(); // first convert object to json using Gson and then convert to JSONObject
        } catch (JSONException e) {
            // Raised when the Gson output cannot be parsed as a JSON object; the trace is printed
            // and the empty string is returned.
            e.printStackTrace();
        }
        return jsonString;
    }

}
