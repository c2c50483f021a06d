/*
 * Wraps the CVV tokenisation call in a Result through ApiCallRunner.run. On success it returns the
 * response headers paired with the token response.
 */
package com.garvatro.components.rememberme.data

import com.garvatro.components.rememberme.ApiCallRunner
import com.garvatro.components.rememberme.model.CvvTokenPayload
import com.garvatro.components.rememberme.model.CvvTokenResponse
import com.garvatro.components.rememberme.model.TokenData
import javax.inject.Inject
import okhttp3.Headers

@SuppressWarnings("TooGenericExceptionCaught")
internal class TokeniseRepository @Inject constructor(private val api: TokeniseApi) {

    suspend fun createCvvToken(
        cvv: String,
        publicKey: String,
    ): Result<Pair<Headers, CvvTokenResponse>> = ApiCallRunner.run {
        // The public key is sent as the whole Authorization header, and the CVV is nested in
        // TokenData inside the payload.
        api.createCvvToken(
            authorization = publicKey,
            body = CvvTokenPayload(TokenData(cvv))
        )
    }
}
