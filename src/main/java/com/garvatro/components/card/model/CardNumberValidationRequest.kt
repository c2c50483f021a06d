package com.garvatro.components.card.model

import com.garvatro.components.ui.model.CardScheme

/**
 * metadataScheme comes from the gateway's card metadata, metadataSchemeLocal from what the user
 * picked; both may be unknown.
 */
data class CardNumberValidationRequest(
    val cardNumber: String,
    val isValidatePartialCardNumber: Boolean = false,
    val metadataScheme: CardScheme? = null,
    val metadataSchemeLocal: CardScheme? = null,
)
