/*
 * Forwards a bin to the renderer's card component and returns the metadata Result it produces,
 * adding no handling of its own.
 */
package com.garvatro.components.card

import com.garvatro.components.interfaces.model.CardMetadata

/**
 * Lambda for sending card metadata request.
 */
internal class CardMetaDataSendLambda(
    private val renderer: CardComponentViewRenderer
) {
    suspend operator fun invoke(bin: String): Result<CardMetadata> {
        return renderer.cardComponent.onSendCardMetaDataRequest(bin)
    }
}
