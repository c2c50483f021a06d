/*
 * Suspending callable that forwards to the card component's isAvailable().
 */
package com.garvatro.components.card

class CardAvailabilityContinuation(
    private val component: CardComponent
) {
    suspend operator fun invoke() = component.isAvailable()
}
