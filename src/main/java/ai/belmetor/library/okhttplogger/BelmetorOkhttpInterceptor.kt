/*
 * Records each OkHttp call for the SDK's network log when the v2 interceptor is enabled, and
 * otherwise passes the call through untouched. It copies the request's method, headers and (if it
 * can be replayed) body, proceeds, then records the response code and headers. The response body
 * goes to the delegate, which may return a stream that replaces the body the app reads. The log is
 * handed to the processor through complete, which an AtomicBoolean limits to one run: on an IO
 * failure, with no body, when the delegate captures nothing, or from the delegate's callback.
 */
package ai.belmetor.library.okhttplogger

import ai.belmetor.library.networkinterception.NetworkInterceptionExternalServiceLocator
import ai.belmetor.library.networkinterception.model.NetworkClient
import ai.belmetor.library.networkinterception.model.NetworkLogRequestModel
import ai.belmetor.library.networkinterception.model.NetworkLogResponseModel
import ai.belmetor.library.networkinterception.okhttp.model.OkHttpNetworkLogModel
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.asResponseBody
import okio.Buffer
import okio.buffer
import okio.source
import java.io.IOException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Logs the app's OkHttp calls for the monitoring SDK: url, method, headers and bodies (as the
 * network interception configuration allows) go through the network log processor, which
 * sanitizes them and hands them to the receivers. The log of a call is complete once its response
 * body has been read and closed.
 */
class BelmetorOkhttpInterceptor : Interceptor {

    /**
     * Read on every call, so a configuration change applies from the next request on.
     */
    private val isEnabled: Boolean
        get() {
            val configurations = NetworkInterceptionExternalServiceLocator.configurationProvider
            return configurations.isV2InterceptorEnabled(configurations.v2OkHttpInterceptorBEState)
        }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (!isEnabled) return chain.proceed(request)

        val reference = chain.call()
        val delegate = NetworkInterceptionExternalServiceLocator.okHttpDelegateProvider.invoke()
        val processor = NetworkInterceptionExternalServiceLocator.networkLogProcessor
        // nanoTime only measures the elapsed time; the wall-clock milliseconds stamp the start.
        val startNanos = System.nanoTime()
        val logBuilder = OkHttpNetworkLogModel.Builder(NetworkClient.OKHTTP, request.url.toString())
        logBuilder.setStartTimeStampMs(System.currentTimeMillis())

        val requestHeaders = request.headers.toLogMap().toMutableMap()
        // OkHttp keeps the body's media type on the body, so it is added here; putIfAbsent keeps a
        // Content-Type header the app set itself.
        request.body?.contentType()?.let { requestHeaders.putIfAbsent("Content-Type", it.toString()) }
        val requestBuilder = NetworkLogRequestModel.Builder().setMethod(request.method).setHeaders(requestHeaders)
        logBuilder.setRequestBuilder(requestBuilder)
        // Duplex and one-shot bodies can't be written twice, so they are not read. Other bodies
        // are written into this buffer here and again by OkHttp when it sends the request.
        request.body?.takeUnless { it.isDuplex() || it.isOneShot() }?.let { body ->
            val buffer = Buffer()
            body.writeTo(buffer)
            requestBuilder.setContentLength(buffer.size)
            // The callback may set the body text and replace the length; a null size keeps the
            // buffer's size.
            delegate.consumeRequestBody(requestHeaders, buffer.size, { buffer.inputStream() }) { text, size ->
                requestBuilder.setBody(text)
                size?.let { requestBuilder.setContentLength(it) }
            }
        }

        val responseBuilder = NetworkLogResponseModel.Builder()
        logBuilder.setResponseBuilder(responseBuilder)
        val completed = AtomicBoolean(false)
        val complete = {
            if (completed.compareAndSet(false, true)) {
                // Runs from before the request body is copied until whichever path completes
                // first; for example 2,500,000 ns gives 2500 µs.
                logBuilder.setDurationMus(TimeUnit.NANOSECONDS.toMicros(System.nanoTime() - startNanos))
                processor.processNetworkLog(reference, logBuilder)
            }
        }

        val response = try {
            chain.proceed(request)
        } catch (e: IOException) {
            responseBuilder.setClientSideThrowable(e)
            complete()
            throw e
        }
        val responseHeaders = response.headers.toLogMap()
        responseBuilder.setResponseCode(response.code).setHeaders(responseHeaders)

        val body = response.body ?: return response.also { complete() }
        val contentLength = body.contentLength()
        // contentLength is -1 when unknown: no length is set here, and maxOf gives the delegate 0
        // as its size hint.
        if (contentLength >= 0) responseBuilder.setContentLength(contentLength)
        // The delegate reads the original body through the supplier and returns a stream to hand
        // on, or null.
        val captured = delegate.consumeResponseBody(responseHeaders, maxOf(contentLength, 0L), { body.byteStream() }) { text, size ->
            responseBuilder.setBody(text)
            size?.let { responseBuilder.setContentLength(it) }
            complete()
        }
        // Nothing was captured: the original response goes back unchanged and the log completes
        // now.
        if (captured == null) {
            complete()
            return response
        }
        // The original body's stream went to the delegate, so the app reads the returned stream,
        // under the original content type and length (possibly -1).
        return response.newBuilder()
            .body(captured.source().buffer().asResponseBody(body.contentType(), contentLength))
            .build()
    }

    /** Header values of one name joined by commas, as the logs keep them. */
    private fun Headers.toLogMap(): Map<String, String> =
        names().associateWith { values(it).joinToString(",") }
}
