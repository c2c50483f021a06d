/*
 * Declares the suspending network calls for card operations: one sends a card metadata request and
 * one sends a tokenisation request, each returning a nullable NetworkApiResponse wrapper.
 */
package com.garvatro.components.card.operations.network

import com.garvatro.components.card.operations.network.model.CardMetaDataRequest
import com.garvatro.components.card.operations.network.model.CardMetaDataResponse
import com.garvatro.components.card.operations.network.model.NetworkApiResponse
import com.garvatro.components.card.operations.tokenisation.network.model.TokenRequest
import com.garvatro.components.interfaces.model.TokenDetailsResponse
import okhttp3.Headers

internal interface NetworkApiClient {

    /**
     * Both methods suspend, so callers must run in a coroutine; the token call also accepts
     * optional OkHttp headers, which default to null.
     */
    suspend fun sendCardMetaDataRequest(
        request: CardMetaDataRequest
    ): NetworkApiResponse<CardMetaDataResponse>?

    suspend fun sendCardTokenRequest(
        request: TokenRequest,
        headers: Headers? = null
    ): NetworkApiResponse<TokenDetailsResponse>?
}
