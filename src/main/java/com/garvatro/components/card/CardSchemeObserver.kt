package com.garvatro.components.card

import com.garvatro.components.card.ui.component.cvv.CVVViewModel

/**
 * Observes and handles changes in the card scheme state.
 */
class CardSchemeObserver(
    private val viewModel: CVVViewModel
) {
    /**
     * Starts observing card scheme state changes.
     * This method should be called in a coroutine scope.
     */
    suspend fun observe() {
        // Each card scheme emission goes to CvvLengthCollector, and this suspends until the flow
        // completes.
        viewModel.cardDataManager.cardScheme.collect(
            CvvLengthCollector(viewModel)
        )
    }
}
