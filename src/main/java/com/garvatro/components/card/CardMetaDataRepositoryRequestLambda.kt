/*
 * Sends one card metadata request through the repository's network client and turns the outcome
 * into a Result. A success body is logged and mapped to the domain model. An error response
 * becomes a failure built by the repository's error mapper. Any exception thrown along the way is
 * logged as a warning and returned as the failure.
 */
package com.garvatro.components.card

import com.garvatro.components.card.operations.model.LoggingEventIdentifiers
import com.garvatro.components.card.operations.network.model.CardMetaDataRequest
import com.garvatro.components.card.operations.network.model.NetworkApiResponse
import com.garvatro.components.card.operations.network.repository.CardMetaDataRepositoryImpl
import com.garvatro.components.interfaces.model.CardMetadata

private class CardMetaDataRepositoryRequestLambda(
    private val repository: CardMetaDataRepositoryImpl,
    private val request: CardMetaDataRequest,
) {
    suspend operator fun invoke(): Result<CardMetadata> = try {
        when (val networkResponse = repository.networkApiClient.sendCardMetaDataRequest(request)) {
            is NetworkApiResponse.Success -> {
                repository.logger.logInfo("CARD_METADATA_RESPONSE_SUCCESS")
                val responseModel = networkResponse.body
                val domainModel = repository.mapper.map(responseModel)
                repository.lastError = null
                Result.success(domainModel)
            }

            is NetworkApiResponse.Error -> {
                // The error response is stored before it is mapped, and a success clears it, so
                // lastError reflects the last completed response; a thrown exception leaves it
                // unchanged.
                repository.lastError = networkResponse
                Result.failure(repository.mapNetworkError(networkResponse))
            }
        }
    } catch (exception: Exception) {
        repository.logCardMetadataWarning(
            LoggingEventIdentifiers.CARD_METADATA_RESPONSE_ERROR,
            "Card metadata request failed due to unexpected error",
            exception,
        )
        Result.failure(exception)
    }
}
