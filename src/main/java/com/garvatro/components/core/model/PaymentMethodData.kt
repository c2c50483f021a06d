/*
 * Wraps the tokenization data inside the payment method data.
 */
package com.garvatro.components.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentMethodData(
    val tokenizationData: TokenizationData,
)
