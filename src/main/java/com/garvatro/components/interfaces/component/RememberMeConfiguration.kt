/*
 * Bundles optional contact data, a pay-button flag that defaults to true, and the accepted card
 * schemes required by AcceptedCardSchemes.
 */
package com.garvatro.components.interfaces.component

import com.garvatro.components.interfaces.model.CardSchemeName
import com.garvatro.components.interfaces.model.Phone

data class RememberMeConfiguration(
    val data: Data? = null,
    val showPayButton: Boolean? = true,
    override val acceptedCardSchemes: List<CardSchemeName>? = null,
) : AcceptedCardSchemes {
    data class Data(
        val email: String? = null,
        val phone: Phone? = null,
    )
}
