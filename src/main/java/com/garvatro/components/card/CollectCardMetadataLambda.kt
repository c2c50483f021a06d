/*
 * Collects the payment state manager's metadata flow, handing each value to a new
 * CardMetadataCollector bound to this view model; the call suspends while collection runs.
 */
package com.garvatro.components.card

import com.garvatro.components.card.ui.component.cardnumber.CardNumberViewModel

import kotlinx.coroutines.CoroutineScope

private class CollectCardMetadataLambda(
    private val viewModel: CardNumberViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.paymentStateManager.cardMetadata.collect(CardMetadataCollector(viewModel))
    }
}
