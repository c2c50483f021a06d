/*
 * Gson target whose only content is the "status" object, decoded into a CardVerificationStatus;
 * getStatus returns null when the key is missing.
 */
package com.ixtara.jarirapp.models.discount;

import com.google.gson.annotations.SerializedName;

public class CardVerificationResponse {
    @SerializedName("status")
    private CardVerificationStatus status;

    public CardVerificationStatus getStatus() {
        return status;
    }

    public void setStatus(CardVerificationStatus status) {
        this.status = status;
    }
}
