package com.garvatro.components.card.operations.tokenisation.network.model

/** The card as the gateway's tokenisation endpoint takes it. */
data class TokenRequest(
    val number: String,
    val expiryMonth: String,
    val expiryYear: String,
    val cvv: String,
    val name: String?,
)
