/*
 * Sends the payment state manager's card-not-supported messages to a CardNumberErrorCollector for
 * this view model.
 */
package com.garvatro.components.card

import com.garvatro.components.card.ui.component.cardnumber.CardNumberViewModel

internal class CardNotSupportedObserver(
    private val viewModel: CardNumberViewModel
) {

    /**
     * Suspends while the collection runs, so call it from a coroutine.
     */
    suspend fun observe() {
        viewModel.paymentStateManager.merchantCardNotSupportedErrorMessage.collect(
            CardNumberErrorCollector(viewModel)
        )
    }
}
