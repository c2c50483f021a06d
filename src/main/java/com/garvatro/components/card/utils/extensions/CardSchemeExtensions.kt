/*
 * Builds the message shown for a card scheme that is not accepted.
 */
package com.garvatro.components.card.utils.extensions

import com.garvatro.components.interfaces.ui.ResourceProvider
import com.garvatro.components.ui.Resources2
import com.garvatro.components.ui.model.CardScheme

/**
 * The receiver scheme is not used here, so every scheme gets the same localised string.
 */
fun CardScheme.prepareCardSchemeNotSupportedMessage(resourceProvider: ResourceProvider): String =
    resourceProvider.getString(Resources2.string.cko_card_number_not_supported)
