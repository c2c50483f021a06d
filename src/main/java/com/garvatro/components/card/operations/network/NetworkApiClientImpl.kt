/*
 * Sends JSON POSTs to the gateway for card metadata and tokenisation, both through post. post runs
 * on Dispatchers.IO, sends the public key as Authorization, and wraps the outcome in
 * NetworkApiResponse. A 2xx answer is parsed by the caller's function. Any other status becomes
 * Error with the HTTP code and body text. An exception, including a parse failure, becomes Error
 * with code 0.
 */
package com.garvatro.components.card.operations.network

import com.garvatro.components.card.operations.network.model.CardMetaDataRequest
import com.garvatro.components.card.operations.network.model.CardMetaDataResponse
import com.garvatro.components.card.operations.network.model.NetworkApiResponse
import com.garvatro.components.card.operations.tokenisation.network.model.TokenRequest
import com.garvatro.components.interfaces.model.TokenDetailsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Calls the gateway with the merchant's public key: POST metadata/card and POST tokens.
 */
internal class NetworkApiClientImpl(
    private val baseUrl: String,
    private val publicKey: String,
    private val client: OkHttpClient = OkHttpClient(),
) : NetworkApiClient {

    /**
     * Sends {"source":{"type":"bin","bin":...}}. An absent or empty scheme in the answer becomes
     * null.
     */
    override suspend fun sendCardMetaDataRequest(
        request: CardMetaDataRequest
    ): NetworkApiResponse<CardMetaDataResponse>? =
        post("metadata/card", JSONObject().put("source", JSONObject().put("type", "bin").put("bin", request.bin)), null) { json ->
            CardMetaDataResponse(json.getString("bin"), json.optString("scheme").ifEmpty { null })
        }

    override suspend fun sendCardTokenRequest(
        request: TokenRequest,
        headers: Headers?
    ): NetworkApiResponse<TokenDetailsResponse>? {
        val body = JSONObject()
            .put("type", "card")
            .put("number", request.number)
            .put("expiry_month", request.expiryMonth)
            .put("expiry_year", request.expiryYear)
            .put("cvv", request.cvv)
        // "name" is added only when the request carries one.
        request.name?.let { body.put("name", it) }
        // getString throws when token, bin or last4 is missing. Because parse runs inside post's
        // try, that throw comes back as Error with code 0.
        return post("tokens", body, headers) { json ->
            TokenDetailsResponse(
                token = json.getString("token"),
                bin = json.getString("bin"),
                last4 = json.getString("last4"),
                scheme = json.optString("scheme").ifEmpty { null },
                expiresOn = json.optString("expires_on").ifEmpty { null },
            )
        }
    }

    private suspend fun <T> post(
        path: String,
        body: JSONObject,
        headers: Headers?,
        parse: (JSONObject) -> T
    ): NetworkApiResponse<T> = withContext(Dispatchers.IO) {
        val builder = Request.Builder()
            .url(baseUrl + path)
            .post(body.toString().toRequestBody("application/json".toMediaType()))
        // Caller headers go on first, and header() below replaces any Authorization header among
        // them with publicKey.
        headers?.forEach { (name, value) -> builder.addHeader(name, value) }
        builder.header("Authorization", publicKey)
        try {
            // execute blocks, which is why post switches to the IO dispatcher. use closes the
            // response after the body is read.
            client.newCall(builder.build()).execute().use { response ->
                val text = response.body?.string().orEmpty()
                if (response.isSuccessful) {
                    NetworkApiResponse.Success(parse(JSONObject(text)))
                } else {
                    NetworkApiResponse.Error(response.code, text)
                }
            }
        } catch (e: Exception) {
            // Code 0 marks a failure with no HTTP status, such as a network error or a body that
            // is not valid JSON.
            NetworkApiResponse.Error(0, e.message ?: e.toString())
        }
    }
}
