package com.garvatro.components.card

/**
 * Function reference for checking if tokenization is in progress.
 */
internal class IsTokenizationInProgressReference(
    private val receiver: CardComponent
) {
    /**
     * Reads the receiver's state on every call, so no value is cached here.
     */
    operator fun invoke(): Boolean {
        return receiver.isTokenizationInProgress()
    }
}
