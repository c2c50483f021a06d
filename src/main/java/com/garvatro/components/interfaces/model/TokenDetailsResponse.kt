package com.garvatro.components.interfaces.model

/** A card token issued by the gateway, with what it tells about the card. */
data class TokenDetailsResponse(
    val token: String,
    val bin: String,
    val last4: String,
    val scheme: String?,
    val expiresOn: String?,
)
