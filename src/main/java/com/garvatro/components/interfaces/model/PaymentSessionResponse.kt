package com.garvatro.components.interfaces.model

/** A payment session the merchant's server created: its id and secret. */
data class PaymentSessionResponse(
    val id: String,
    val paymentSessionSecret: String,
)
