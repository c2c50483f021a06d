/*
 * Declares the Retrofit endpoints for consumer resources. A POST exchanges a consumer's stored
 * payment method for a merchant token, and a GET fetches the consumer's wallet. Both are suspend
 * functions that return the raw Retrofit Response, so the caller still sees the status and
 * headers. Path placeholders are filled from the @Path parameters, and the service-name and
 * version headers default to fixed values.
 */
package com.garvatro.components.rememberme.data

import androidx.annotation.Keep
import com.garvatro.components.interfaces.model.TokenDetailsResponse
import com.garvatro.components.rememberme.model.CreateMerchantTokenRequest
import com.garvatro.components.rememberme.model.GetWalletResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

@Keep
internal interface ConsumerApi {
    @POST("/consumers/{consumer_id}/payment-methods/{payment_method_id}/merchant-token")
    suspend fun createMerchantToken(
        @Header("Authorization") jwtToken: String,
        @Header("Cko-Service-Name") ckoServiceName: String = "CheckoutAndroidComponents",
        @Header("Cko-Service-Version") ckoServiceVersion: String = "1.4.0",
        @Body body: CreateMerchantTokenRequest,
        @Path("consumer_id") consumerId: String,
        @Path("payment_method_id") paymentMethodId: String
    ): Response<TokenDetailsResponse>

    @GET("/consumers/{consumer_id}")
    suspend fun getWallet(
        @Header("Authorization") jwtToken: String,
        @Path("consumer_id") consumerId: String,
        @Header("Cko-Service-Name") ckoServiceName: String = "CheckoutAndroidComponents",
        @Header("Cko-Service-Version") ckoServiceVersion: String = "1.4.0"
    ): Response<GetWalletResponse>
}
