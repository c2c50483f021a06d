/*
 * Suspending callable that forwards to the card component's isValid().
 */
package com.garvatro.components.card

class CardValidityContinuation(
    private val component: CardComponent
) {
    suspend operator fun invoke() = component.isValid()
}
