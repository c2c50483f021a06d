/*
 * Reacts to each scheme-and-metadata pair by rebuilding one image style per supported card scheme
 * and by flagging whether the detected scheme is supported. Both results are written into state
 * owned by the view model and its payment state manager, and they are rewritten on every emitted
 * pair.
 */
package com.garvatro.components.card

import com.garvatro.components.card.ui.component.cardnumber.CardNumberViewModel
import com.garvatro.components.interfaces.model.CardMetadata
import com.garvatro.components.ui.model.CardScheme
import com.garvatro.components.ui.model.style.base.ImageStyle
import com.garvatro.components.ui.utils.extensions.normalizeSchemeName
import com.garvatro.components.ui.utils.extensions.toCardScheme

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class CardSchemeStyleCollector(
    private val viewModel: CardNumberViewModel,
) : FlowCollector<Pair<CardScheme?, CardMetadata?>> {
    override suspend fun emit(value: Pair<CardScheme?, CardMetadata?>) {
        val (scheme, metadata) = value
        val defaultImageStyles = ImageStyle(null, null, 16, 30)
        val schemeName = metadata?.schemeLocal?.normalizeSchemeName()?.toCardScheme()
        val isLocalMadaBrandedCard = schemeName == CardScheme.MADA

        // With more than three supported schemes, every icon other than the detected scheme gets
        // alpha 0.2, and a null scheme dims them all; with [VISA, MASTERCARD, AMEX, MADA] and VISA
        // detected, only VISA keeps a null alpha. With three or fewer schemes, or an UNKNOWN
        // scheme, no icon is dimmed.
        viewModel.cardSchemeIconImageStyles.value = viewModel.paymentStateManager.supportedCardSchemeList.map { inSupportedScheme ->
            val shouldHideScheme = inSupportedScheme != scheme &&
                scheme != CardScheme.UNKNOWN &&
                viewModel.paymentStateManager.supportedCardSchemeList.size > 3
            // A card whose local scheme normalizes to MADA keeps the MADA icon undimmed even when
            // another brand was detected.
            val skipValidationForMada = (inSupportedScheme == CardScheme.MADA && isLocalMadaBrandedCard)
            val shouldSkipValidation = !shouldHideScheme || skipValidationForMada
            defaultImageStyles.copy(
                source = inSupportedScheme.imageId,
                alpha = if (shouldSkipValidation) null else 0.2f,
            )
        }
        // Validity is true only when the supported list contains the detected scheme itself.
        viewModel.paymentStateManager.isCardSchemeValid.update {
            viewModel.paymentStateManager.supportedCardSchemeList.contains(scheme)
        }
    }
}
