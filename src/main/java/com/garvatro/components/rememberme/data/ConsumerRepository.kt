/*
 * Wraps ConsumerApi calls in Kotlin Result values through ApiCallRunner.run, so callers check for
 * success or failure instead of reading a Response. createMerchantToken returns the response
 * headers paired with the token details. getWallet returns only the wallet body.
 */
package com.garvatro.components.rememberme.data

import com.garvatro.components.interfaces.model.TokenDetailsResponse
import com.garvatro.components.rememberme.ApiCallRunner
import com.garvatro.components.rememberme.model.CreateMerchantTokenRequest
import com.garvatro.components.rememberme.model.GetWalletResponse
import javax.inject.Inject
import okhttp3.Headers

@SuppressWarnings("TooGenericExceptionCaught", "TooManyFunctions")
internal class ConsumerRepository @Inject constructor(private val api: ConsumerApi) {
    suspend fun createMerchantToken(
        jwtToken: String,
        publicKey: String,
        consumerId: String,
        paymentMethodId: String,
    ): Result<Pair<Headers, TokenDetailsResponse>> =
        ApiCallRunner.run {
            // The JWT authorizes the call, and the public key travels in the request body.
            api.createMerchantToken(
                jwtToken = jwtToken,
                body = CreateMerchantTokenRequest(publicKey = publicKey),
                consumerId = consumerId,
                paymentMethodId = paymentMethodId,
            )
        }

    /**
     * An explicit type argument on run fixes the body type before mapCatching. A failure from run
     * passes through unchanged. On success only the second element of the pair, the body, is kept.
     */
    suspend fun getWallet(
        jwtToken: String,
        consumerId: String,
    ): Result<GetWalletResponse> =
        ApiCallRunner
            .run<GetWalletResponse> {
                api.getWallet(
                    jwtToken = jwtToken,
                    consumerId = consumerId,
                )
            }.mapCatching { responsePair ->
                responsePair.second
            }
}
