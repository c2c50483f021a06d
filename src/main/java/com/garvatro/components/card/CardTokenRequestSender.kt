/*
 * Sends one card token request with the given headers. It then passes the response, the original
 * request, the storeCard flag and the client to the token repository. The network call finishes
 * before anything is handed over.
 */
package com.garvatro.components.card

import com.garvatro.components.card.operations.network.NetworkApiClient
import com.garvatro.components.card.operations.network.model.NetworkApiResponse
import com.garvatro.components.card.operations.tokenisation.network.model.CardTokenRequest
import com.garvatro.components.card.operations.tokenisation.repository.TokenRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Headers

class CardTokenRequestSender(
    private val client: NetworkApiClient,
    private val request: CardTokenRequest,
    private val headers: Headers,
    private val repository: TokenRepositoryImpl,
    private val storeCard: Boolean,
) {
    suspend fun send(scope: CoroutineScope) {
        val response: NetworkApiResponse = client.sendCardTokenRequest(request.tokenRequest, headers)
        // The response is handled on the main thread
        scope.launch(Dispatchers.Main) {
            // Because launch does not suspend, send returns without waiting for
            // handleTokenResponse to run.
            repository.handleTokenResponse(
                response,
                request,
                storeCard,
                client
            )
        }
    }
}
