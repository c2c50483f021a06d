/*
 * Passes card data, the remember-me choice and a success callback straight to the card component's
 * submit call.
 */
package com.garvatro.components.card

internal class RememberMeSubmitLambda(
    private val renderer: CardComponentViewRenderer
) {
    suspend operator fun invoke(cardData: String, rememberMe: Boolean, onSuccess: () -> Unit) {
        renderer.cardComponent.submitWithRememberMe(cardData, rememberMe, onSuccess)
    }
}
