/*
 * Models the result of paying a payment session as three Moshi-mapped variants that all carry id,
 * payment method type and status. ActionRequired adds a PaymentAction, and Declined adds a reason
 * read from decline_reason. Each variant has its own adapter annotation, while the sealed parent
 * has none. Callers can exhaustively switch on the variant and still read the shared fields
 * through the base type.
 */
package com.garvatro.components.core.network.model.response

import com.garvatro.components.interfaces.model.PaymentMethodName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

internal sealed class PayPaymentSessionResponse {
    abstract val status: PaymentStatus
    abstract val id: String
    abstract val type: PaymentMethodName

    @JsonClass(generateAdapter = true)
    internal data class ActionRequired(
        override val id: String,
        override val type: PaymentMethodName,
        val action: PaymentAction,
        override val status: PaymentStatus
    ) : PayPaymentSessionResponse()

    @JsonClass(generateAdapter = true)
    internal data class Approved(
        override val id: String,
        override val type: PaymentMethodName,
        override val status: PaymentStatus
    ) : PayPaymentSessionResponse()

    /**
     * Declared without internal, but it is nested in an internal class, so it can be reached no
     * further than its parent.
     */
    @JsonClass(generateAdapter = true)
    data class Declined(
        override val id: String,
        override val type: PaymentMethodName,
        @Json(name = "decline_reason")
        val declineReason: DeclineReason,
        override val status: PaymentStatus
    ) : PayPaymentSessionResponse()
}
