/*
 * Input to the CVV validator: the entered code and the scheme found for the card number.
 */
package com.garvatro.components.card.operations.model

import com.garvatro.components.ui.model.CardScheme

data class CvvValidationRequest(val cvv: String, val cardScheme: CardScheme)
