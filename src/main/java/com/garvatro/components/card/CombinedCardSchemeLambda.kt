/*
 * Combines the payment state manager's scheme and metadata flows into pairs. Once both flows have
 * a value, a new pair is emitted whenever either one changes, and CardSchemeStyleCollector
 * restyles the scheme icons from it.
 */
package com.garvatro.components.card

import com.garvatro.components.card.ui.component.cardnumber.CardNumberViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

private class CombinedCardSchemeLambda(
    private val viewModel: CardNumberViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        combine(
            viewModel.paymentStateManager.cardScheme,
            viewModel.paymentStateManager.cardMetadata,
            CardSchemeMetadataPairLambda(),
        ).collect(CardSchemeStyleCollector(viewModel))
    }
}
