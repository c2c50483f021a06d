/*
 * Declares the Retrofit POST that turns a CVV payload into a token. The caller supplies the
 * Authorization value as it stands, and the service headers default to fixed values.
 */
package com.garvatro.components.rememberme.data

import androidx.annotation.Keep
import com.garvatro.components.rememberme.model.CvvTokenPayload
import com.garvatro.components.rememberme.model.CvvTokenResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

@Keep
internal interface TokeniseApi {
    @POST("/tokens")
    suspend fun createCvvToken(
        @Header("Authorization") authorization: String,
        @Header("Cko-Service-Name") ckoServiceName: String = "CheckoutAndroidComponents",
        @Header("Cko-Service-Version") ckoServiceVersion: String = "1.4.0",
        @Body body: CvvTokenPayload,
    ): Response<CvvTokenResponse>
}
