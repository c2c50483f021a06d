/*
 * Suspending callable that calls onSendCardMetaDataRequest on the component with null.
 */
package com.garvatro.components.card

class CardMetaDataRequestContinuation(
    private val component: CardComponent
) {
    suspend operator fun invoke() = component.onSendCardMetaDataRequest(null)
}
