/*
 * Gson data holder for one store-credit refund request: its id, transaction id, status and any
 * extra remark.
 */
package com.ixtara.jarirapp.models.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A store-credit refund request (storecredit/refundRequests-post).
 */
public class RefundRequestModel implements Serializable {

    /**
     * Has no setter, so only Gson fills it; null when the key is absent.
     */
    @SerializedName("refund_request_id")
    @Expose
    private String refundRequestId;

    @SerializedName("transaction_id")
    @Expose
    private String transactionId;

    /**
     * Kept as the string from the JSON; no fixed set of states is enforced here.
     */
    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Read-only, like the request id.
     */
    @SerializedName("other_remark")
    @Expose
    private String otherRemark;

    public String getRefundRequestId() {
        return refundRequestId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOtherRemark() {
        return otherRemark;
    }
}
