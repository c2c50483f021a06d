/*
 * Holds the repository given at construction and, on each invoke, delegates to its send method and
 * returns that Result unchanged.
 */
package com.garvatro.components.card

import com.garvatro.components.card.operations.network.repository.CardMetaDataRepositoryImpl
import com.garvatro.components.interfaces.model.CardMetadata

/**
 * Suspend function wrapper for sendCardMetaDataRequest with null parameter.
 */
internal class SendCardMetaDataRequestContinuation(
    private val repository: CardMetaDataRepositoryImpl
) {
    suspend operator fun invoke(): Result<CardMetadata> {
        return repository.sendCardMetaDataRequest(null)
    }
}
