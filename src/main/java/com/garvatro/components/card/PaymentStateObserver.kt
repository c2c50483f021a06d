package com.garvatro.components.card

import com.garvatro.components.card.ui.component.paybutton.PayButtonViewModel

/**
 * Observer that monitors PaymentState changes and delegates UI updates to PaymentStateCollector.
 */
class PaymentStateObserver(
    private val viewModel: PayButtonViewModel
) {
    /**
     * Starts observing PaymentState changes.
     * This method should be called in a coroutine scope.
     */
    suspend fun observe() {
        // Suspends for as long as the flow keeps emitting, and each state goes to one collector
        // created here.
        viewModel.paymentStateManager.paymentState.collect(
            PaymentStateCollector(viewModel)
        )
    }
}
