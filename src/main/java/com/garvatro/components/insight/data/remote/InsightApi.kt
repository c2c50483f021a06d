/*
 * Defines the one Retrofit call that posts a batch of Events to the insights endpoint; only the
 * Authorization key and body lack defaults, and the Response has a Unit body.
 */
package com.garvatro.components.insight.data.remote

import com.garvatro.components.insight.data.dto.Events
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

internal interface InsightApi {
    @POST("/v1/insights")
    suspend fun sendLogBatch(
        @Header("Content-Type") contentType: String = "application/json",
        @Header("Authorization") publicKey: String,
        @Header("Cko-Service-Name") ckoServiceName: String = "CheckoutAndroidComponents",
        @Header("Cko-Service-Version") ckoServiceVersion: String = "1.4.0",
        @Body body: Events,
    ): Response<Unit>
}
