package ai.belmetor.library.networkinterception.delegate

import ai.belmetor.library.networkinterception.delegate.extract.BodyExtractor
import ai.belmetor.library.networkinterception.delegate.validate.BodyValidator
import ai.belmetor.library.networkinterception.invalidate.HeadersInvalidator
import ai.belmetor.library.networkinterception.model.NetworkLogModel

/**
 * Delegate for body capture: a body is consumed only when both the extractor and the validator for
 * that direction are present; otherwise nothing is read and the callback is not called.
 */
internal class NetworkInterceptorDelegateImpl<RequestBody, ResponseBody>(
    private val requestHeadersInvalidators: HeadersInvalidator,
    private val requestBodyValidator: BodyValidator?,
    private val responseBodyValidator: BodyValidator?,
    private val requestBodyExtractor: BodyExtractor<RequestBody>?,
    private val responseBodyExtractor: BodyExtractor<ResponseBody>?,
) : NetworkInterceptorDelegate<RequestBody, ResponseBody> {

    /**
     * Consumes the request body and validates it. If the body is valid, it returns the body. Otherwise, it returns null.
     * @param requestHeaders the request headers.
     * @param contentLength the content length of the request.
     * @param bodyFactory a factory that generates the body to consume.
     * @param onBodyReady a callback that will be called when the body is ready.
     */
    override fun consumeRequestBody(
        requestHeaders: Map<String, String>,
        contentLength: Long,
        bodyFactory: () -> RequestBody,
        onBodyReady: (bodyString: String?, bodySize: Long?) -> Unit,
    ): RequestBody? {
        // A null extractor or a null validator yields null without invoking bodyFactory or
        // onBodyReady.
        return requestBodyExtractor?.let { extractor ->
            requestBodyValidator?.validate(requestHeaders, contentLength)?.let { (isValid, bodyError) ->
                if (isValid) {
                    // bodyFactory runs only after validation passes, so a rejected body is never
                    // created. The result is whatever the extractor returns, such as a wrapping
                    // stream or null.
                    extractor.extract(bodyFactory(), onBodyReady)
                } else {
                    // A rejected body reports its error text in place of the body string, with a
                    // null size. With no error text, the callback is not called at all.
                    bodyError?.let { onBodyReady(it, null) }
                    null
                }
            }
        }
    }

    /**
     * Consumes the response body and validates it. If the body is valid, it returns the body. Otherwise, it returns null.
     * @param responseHeaders the response headers.
     * @param contentLength the content length of the response.
     * @param bodyFactory a factory that generates the body to consume.
     * @param onBodyReady a callback that will be called when the body is ready.
     */
    override fun consumeResponseBody(
        responseHeaders: Map<String, String>,
        contentLength: Long,
        bodyFactory: () -> ResponseBody,
        onBodyReady: (bodyString: String?, bodySize: Long?) -> Unit,
    ): ResponseBody? {
        // Same rules as consumeRequestBody, applied to the response side.
        return responseBodyExtractor?.let { extractor ->
            responseBodyValidator?.validate(responseHeaders, contentLength)?.let { (isValid, bodyError) ->
                if (isValid) {
                    extractor.extract(bodyFactory(), onBodyReady)
                } else {
                    bodyError?.let { onBodyReady(it, null) }
                    null
                }
            }
        }
    }

    override fun invalidateRequestHeaders(
        requestHeaders: Map<String, String>?,
        networkLogBuilder: NetworkLogModel.Builder,
    ): Map<String, String>? {
        // Request headers are passed through the invalidator together with the log builder.
        return requestHeadersInvalidators.invalidate(requestHeaders, networkLogBuilder)
    }
}
