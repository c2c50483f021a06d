package com.garvatro.components.card

import com.garvatro.components.card.ui.component.address.AddressViewModel

/**
 * Observes and handles changes in the address checkbox state.
 */
class AddressCheckBoxObserver(
    private val viewModel: AddressViewModel
) {
    /**
     * Starts observing checkbox state changes.
     * This method should be called in a coroutine scope.
     */
    suspend fun observe() {
        // Suspends for as long as the view model's subscription runs, so call it from its own
        // coroutine.
        viewModel.subscribeIsCheckBoxCheckedUpdated()
    }
}
