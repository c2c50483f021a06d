/*
 * Sends a create-merchant-token call to the repository's API and wraps the request type in a
 * CreateMerchantTokenRequest.
 */
package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.data.ConsumerRepository
import com.garvatro.components.rememberme.model.CreateMerchantTokenRequest

/**
 * merchantId is passed to the API as fingerprintId. The other strings go through unchanged.
 */
internal suspend fun ConsumerRepository.createMerchantTokenLambda(
    merchantId: String,
    requestType: String,
    trackingOptIn: String,
    auth: String
) =
    api.createMerchantToken(
        fingerprintId = merchantId,
        createMerchantTokenRequest = CreateMerchantTokenRequest(requestType),
        trackingOptIn = trackingOptIn,
        auth = auth
    )
