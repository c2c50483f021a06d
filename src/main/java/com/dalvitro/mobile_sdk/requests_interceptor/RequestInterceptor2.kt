/*
 * Adds session headers to an outgoing OkHttp request, forwards it, and checks the body of any
 * unsuccessful response for a block. When a block is found, it runs BlockCheckLambda synchronously
 * and replaces the body with a small JSON error whose message depends on the outcome. The second
 * element of the returned pair carries that JSON, or null when no block payload was built.
 * Successful responses are returned untouched.
 */
package com.dalvitro.mobile_sdk.requests_interceptor

import com.dalvitro.mobile_sdk.business_logic.RequestSource
import com.dalvitro.mobile_sdk.session.SessionManager
import kotlinx.coroutines.runBlocking
import kotlin.jvm.internal.Ref
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject

internal object RequestInterceptor2 {

    /**
     * Only the nullness of these registries is read here: the primary one gates header injection
     * and block parsing, and the secondary one gates the block check.
     */
    var primarySessionRegistry: SessionManager? = null
    var secondarySessionRegistry: SessionManager? = null

    fun intercept(request: Request, chain: Interceptor.Chain): Pair<Response, String?> {
        val augmented = request.newBuilder()
        // This is null when the primary registry is unset, so no headers are added, and an empty
        // map when no session matches the URL.
        val contextualHeaders: Map<String, String>? =
            if (primarySessionRegistry != null) {
                val javaUrl = request.url.toUrl()
                SessionManager.findByUrl(javaUrl, RequestSource.NATIVE)
                    ?.sessionHeaders(true)
                    ?: HashMap()
            } else {
                null
            }

        contextualHeaders?.forEach { (headerName, headerValue) ->
            augmented.header(headerName, headerValue)
        }

        val upstream = chain.proceed(augmented.build())
        val url = request.url

        if (!upstream.isSuccessful) {
            // Keeps the body already read even if the block check fails afterwards
            var sdkBody: String? = null
            val blockPayload: JSONObject? = try {
                val raw: ResponseBody? = upstream.body
                if (raw != null) {
                    // string() consumes the body, so the text is kept in sdkBody to be reused in
                    // the replacement body below.
                    val bodyString = raw.string()
                    sdkBody = bodyString

                    val blockContext =
                        if (primarySessionRegistry != null) {
                            val javaUrl = url.toUrl()
                            SessionManager.findByUrl(javaUrl, RequestSource.NATIVE)
                                ?.blockFromResponse(javaUrl, bodyString)
                        } else {
                            null
                        }

                    if (blockContext != null) {
                        val outcomeRef = Ref.ObjectRef<Boolean?>()
                        // runBlocking holds the interceptor's thread until the block check
                        // finishes, so outcomeRef is set before it is read.
                        runBlocking {
                            BlockCheckLambda(outcomeRef, url, blockContext).invoke()
                        }

                        val solveOutcome = outcomeRef.element
                        val payload = JSONObject()
                        // A null outcome occurs only when the secondary registry is unset, and it
                        // gets the generic message.
                        val errorMessage = when (solveOutcome) {
                            true -> "The request was blocked by ACME; The user solved the challenge"
                            false -> "The request was blocked by ACME; The challenge was cancelled"
                            else -> "The request was blocked by ACME"
                        }
                        payload.putOpt("px_error", errorMessage)
                        payload
                    } else {
                        null
                    }
                } else {
                    sdkBody = null
                    null
                }
            } catch (exception: Exception) {
                null
            }

            // A new body is always attached because the upstream body may already be consumed. The
            // fallback order is the JSON payload, then the original text, then an empty body when
            // there was no body or reading it failed first.
            val replacementBody =
                blockPayload?.toString()?.toResponseBody(null)
                    ?: sdkBody?.toResponseBody(null)
                    ?: "".toResponseBody(null)
            return Pair(
                upstream.newBuilder().body(replacementBody).build(),
                blockPayload?.toString(),
            )
        }

        return Pair(upstream, null)
    }
}
