/*
 * Builds a CVV token request and sends it straight to the repository's API.
 */
package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.data.TokeniseRepository
import com.garvatro.components.rememberme.model.CvvTokenPayload
import com.garvatro.components.rememberme.model.TokenData

/**
 * The public key is prefixed with "Bearer ", and the CVV is wrapped in TokenData inside
 * CvvTokenPayload.
 */
internal suspend fun TokeniseRepository.createCvvTokenLambda(cvv: String, publicKey: String) =
    api.createCvvToken("Bearer $publicKey", cvvToken = CvvTokenPayload(TokenData(cvv)))
