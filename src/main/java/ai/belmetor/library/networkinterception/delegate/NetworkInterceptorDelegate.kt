/*
 * Hooks an interceptor uses for one HTTP library. The body functions receive the body through a
 * factory and report its text and size through onBodyReady. They then return a body of the same
 * type, or null. invalidateRequestHeaders returns the request headers to use and may record on the
 * log builder.
 */
package ai.belmetor.library.networkinterception.delegate

import ai.belmetor.library.networkinterception.model.NetworkLogModel

interface NetworkInterceptorDelegate<RequestBody, ResponseBody> {
    fun consumeRequestBody(
        requestHeaders: Map<String, String>,
        contentLength: Long,
        bodyFactory: () -> RequestBody,
        onBodyReady: (bodyString: String?, bodySize: Long?) -> Unit,
    ): RequestBody?

    fun consumeResponseBody(
        responseHeaders: Map<String, String>,
        contentLength: Long,
        bodyFactory: () -> ResponseBody,
        onBodyReady: (bodyString: String?, bodySize: Long?) -> Unit,
    ): ResponseBody?

    fun invalidateRequestHeaders(
        requestHeaders: Map<String, String>?,
        networkLogBuilder: NetworkLogModel.Builder,
    ): Map<String, String>?
}
