/*
 * Holds the payment method data read from a payment JSON object.
 */
package com.garvatro.components.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentDataJson(
    val paymentMethodData: PaymentMethodData,
)
