package com.garvatro.components.card

import com.garvatro.components.card.ui.component.savecard.SaveCardContainerViewModel
import kotlinx.coroutines.flow.filter

/**
 * Observer that monitors card validation state.
 * Observes validation triggers and delegates to RememberMeTokenCollector.
 */
class CardValidationObserver(
    private val viewModel: SaveCardContainerViewModel
) {
    
    /**
     * Starts observing card validation state.
     * This method should be called in a coroutine scope.
     * 
     * The observer:
     * 1. Watches for changes in card validation trigger state
     * 2. Filters for valid trigger events
     * 3. Delegates to RememberMeTokenCollector
     */
    suspend fun observe() {
        val cardValidationFlow = viewModel.cardDataManager.isCardValidationTriggered
        // Only true values pass, so a trigger falling back to false never reaches the collector.
        val filteredFlow = cardValidationFlow.filter { it }
        val collector = RememberMeTokenCollector(viewModel)
        
        // Suspends until the flow completes, and one collector instance handles every trigger.
        filteredFlow.collect(collector)
    }
}
