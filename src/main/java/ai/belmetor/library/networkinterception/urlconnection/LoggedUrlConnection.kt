/*
 * Wraps an HttpURLConnection so that one request and response exchange is recorded as a network
 * log, while each call still reaches the wrapped connection. Setters and request-property calls
 * feed the request builder, response getters feed the response builder and the shared header maps,
 * and the streams are replaced by ones from the interception delegate that report captured bodies
 * back. Most response getters call startLogging first, which stamps the start once and notifies
 * the processor. Disconnect, a failing getter, or the end of a wrapped response body calls
 * completeLogging, which sets the duration and passes the builder to the processor once; after
 * that, isLogged freezes the builders.
 */
package ai.belmetor.library.networkinterception.urlconnection

import ai.belmetor.library.core.InstabugCore
import ai.belmetor.library.diagnostics.IBGDiagnostics
import ai.belmetor.library.networkinterception.NetworkLogProcessor
import ai.belmetor.library.networkinterception.delegate.NetworkInterceptorDelegate
import ai.belmetor.library.networkinterception.model.NetworkLogModel
import ai.belmetor.library.networkinterception.model.NetworkLogRequestModel
import ai.belmetor.library.networkinterception.model.NetworkLogResponseModel
import ai.belmetor.library.util.BelmetorSDKLogger
import ai.belmetor.library.util.TimeUtils
import ai.belmetor.library.util.extenstions.constructErrorMessage
import java.io.InputStream
import java.io.OutputStream
import java.lang.ref.WeakReference
import java.net.HttpURLConnection
import java.net.ProtocolException
import java.net.URL
import java.security.Permission
import java.util.concurrent.TimeUnit

/**
 * The constructor url is used only as the logged URL string; getURL reads the delegate's own URL,
 * so the two can differ after redirects.
 */
@Suppress("TooManyFunctions")
open class LoggedUrlConnection(
    private val url: URL,
    private val connectionDelegate: HttpURLConnection,
    private val interceptionDelegate: NetworkInterceptorDelegate,
    private val processor: NetworkLogProcessor
) {

    /**
     * Set once by completeLogging and never reset; every builder update checks it, so data
     * arriving after the log was handed off is ignored.
     */
    private var isLogged = false

    /**
     * Guards startLogging so the start timestamp and the processor's start notification happen at
     * most once per wrapper.
     */
    private var isStarted = false

    /**
     * Monotonic start reading used only to compute the duration; it stays null until startLogging
     * runs.
     */
    private var startTimeNanos: Long? = null
    /**
     * The raw stream last wrapped, paired with wrappedInputStream so repeated calls for the same
     * raw stream return the same wrapper instead of stacking a second one.
     */
    private var lastInputStream: InputStream? = null
    private var wrappedInputStream: InputStream? = null
    /**
     * Same pairing as the input stream fields, for the request body stream.
     */
    private var lastOutputStream: OutputStream? = null
    private var wrappedOutputStream: OutputStream? = null
    private val requestBuilder = NetworkLogRequestModel.Builder()
    private val responseBuilder = NetworkLogResponseModel.Builder()
    /**
     * Live maps: the builders hold these same instances, so later puts show up in the log without
     * calling setHeaders again.
     */
    private val requestHeaders = hashMapOf<String, String>()
    private val responseHeaders = hashMapOf<String, String>()
    /**
     * Built once per wrapper with the URL string and both sub-builders attached; it is what
     * completeLogging finally passes to the processor.
     */
    private val logBuilder = NetworkLogModel.Builder(
        2,
        url.toString()
    ).setRequestBuilder(
        requestBuilder.setHeaders(requestHeaders)
    ).setResponseBuilder(
        responseBuilder.setHeaders(responseHeaders)
    )

    init {
        // Runs during construction, so headers already set on the delegate before wrapping are
        // captured and the delegate's extra headers are applied before any request call.
        syncRequestHeaders()
    }

    /**
     * Copies the delegate's current request properties into requestHeaders, joining repeated
     * values, so ["a", "b"] for Accept becomes "a,b". It then applies each header returned by
     * invalidateRequestHeaders only when the connection lacks it, so a caller-set value is never
     * overwritten. Any failure, such as the connection already being connected, is reported and
     * logged, and construction still succeeds.
     */
    private fun syncRequestHeaders() {
        runCatching {
            getRequestProperties()?.forEach { entry ->
                val key = entry.key ?: return@forEach
                val valuesString = entry.joinHeaderValues() ?: return@forEach
                requestHeaders[key] = valuesString
            }

            interceptionDelegate.invalidateRequestHeaders(requestHeaders, logBuilder)?.forEach {
                if (getRequestProperty(it.key) == null) {
                    // Goes through this class's setRequestProperty, so the added header is
                    // recorded in requestHeaders as well as on the connection.
                    setRequestProperty(it.key, it.value)
                }
            }
        }.onFailure {
            val error = constructErrorMessage(null, it)
            InstabugCore.reportError(it, error)
            BelmetorSDKLogger.e("BELMETOR-Core", error, it)
        }
    }

    /**
     * Starts timing before the delegate may connect. A failure completes the log with the
     * throwable and is then rethrown to the caller. On success the code is recorded unless the log
     * is already sealed.
     */
    fun getResponseCode(): Int {
        startLogging()
        return runCatching { connectionDelegate.responseCode }
            .onFailure { completeLogging(it, true) }
            .getOrThrow().apply {
                runCatching {
                    if (!isLogged) {
                        responseBuilder.setResponseCode(this)
                    }
                }.onFailure {
                    BelmetorSDKLogger.e("BELMETOR-Core", constructErrorMessage(null, it), it)
                }
            }
    }

    fun getResponseMessage(): String? {
        startLogging()
        return runCatching {
            connectionDelegate.responseMessage
        }.onFailure {
            completeLogging(it, true)
        }.getOrThrow()
    }

    /**
     * Plain pass-throughs like this one neither start nor complete logging.
     */
    fun getURL(): URL = connectionDelegate.url

    fun getUseCaches(): Boolean = connectionDelegate.useCaches

    fun usingProxy(): Boolean = connectionDelegate.usingProxy()

    fun getConnection(): HttpURLConnection {
        return connectionDelegate
    }

    /**
     * Results that are InputStreams are wrapped so that a body read through getContent is captured
     * too; other content types are returned unchanged.
     */
    fun getContent(): Any? {
        startLogging()
        return runCatching {
            connectionDelegate.content
        }.onFailure {
            completeLogging(it, true)
        }.getOrThrow()?.wrapContent()
    }

    fun getContentEncoding(): String? {
        startLogging()
        return runCatching {
            connectionDelegate.contentEncoding
        }.onFailure {
            completeLogging(it, true)
        }.getOrThrow()
    }

    /**
     * Records the length on the response builder. The recorded value is later passed to the body
     * delegate as the expected size, so calling this before getInputStream gives the delegate a
     * real size instead of 0.
     */
    fun getContentLength(): Int {
        startLogging()
        return runCatching {
            connectionDelegate.contentLength
        }.onFailure {
            completeLogging(it, true)
        }.getOrThrow().apply {
            runCatching {
                if (!isLogged) {
                    responseBuilder.setContentLength(this.toLong())
                }
            }.onFailure {
                BelmetorSDKLogger.e("BELMETOR-Core", constructErrorMessage(null, it), it)
            }
        }
    }

    /**
     * Long variant of getContentLength; it writes the same builder field without the Int range
     * limit.
     */
    fun getContentLengthLong(): Long {
        startLogging()
        return runCatching {
            connectionDelegate.contentLengthLong
        }.onFailure {
            completeLogging(it, true)
        }.getOrThrow().apply {
            runCatching {
                if (!isLogged) {
                    responseBuilder.setContentLength(this)
                }
            }.onFailure {
                BelmetorSDKLogger.e("BELMETOR-Core", constructErrorMessage(null, it), it)
            }
        }
    }

    fun getContentType(): String? {
        startLogging()
        return runCatching {
            connectionDelegate.contentType
        }.onFailure {
            completeLogging(it, true)
        }.getOrThrow()
    }

    fun getDate(): Long {
        startLogging()
        return runCatching {
            connectionDelegate.date
        }.onFailure {
            completeLogging(it, true)
        }.getOrThrow()
    }

    fun getDefaultUseCaches(): Boolean = connectionDelegate.defaultUseCaches

    fun getDoInput(): Boolean = connectionDelegate.doInput

    fun getDoOutput(): Boolean = connectionDelegate.doOutput

    /**
     * Wraps the error body like the normal body, but does not start logging on its own.
     */
    fun getErrorStream(): InputStream? {
        return connectionDelegate.errorStream?.wrapInputStream()
    }

    fun getExpiration(): Long {
        startLogging()
        return runCatching {
            connectionDelegate.expiration
        }.onFailure {
            completeLogging(it, true)
        }.getOrThrow()
    }

    /**
     * Copies every header with a non-null key into responseHeaders. The status line, which
     * HttpURLConnection reports under a null key, is skipped, and repeated values are joined with
     * commas.
     */
    fun getHeaderFields(): Map<String, List<String>>? {
        startLogging()
        return runCatching {
            connectionDelegate.headerFields
        }.onFailure {
            completeLogging(it, true)
        }.getOrThrow().apply {
            this?.run {
                runCatching {
                    if (!isLogged) {
                        forEach { entry ->
                            val key = entry.key ?: return@forEach
                            val valuesString = entry.joinHeaderValues() ?: return@forEach
                            responseHeaders[key] = valuesString
                        }
                    }
                }.onFailure {
                    BelmetorSDKLogger.e("BELMETOR-Core", constructErrorMessage(null, it), it)
                }
            }
        }
    }

    fun getIfModifiedSince(): Long = connectionDelegate.ifModifiedSince

    /**
     * The wrapped stream completes the log once the delegate reports the body as consumed, so
     * reading the body to its end is what normally seals the log.
     */
    fun getInputStream(): InputStream? {
        startLogging()
        return runCatching {
            connectionDelegate.inputStream
        }.onFailure {
            completeLogging(it, true)
        }.getOrThrow()?.wrapInputStream()
    }

    override fun toString(): String {
        return connectionDelegate.toString()
    }

    fun getInstanceFollowRedirects(): Boolean = connectionDelegate.instanceFollowRedirects

    fun getLastModified(): Long {
        startLogging()
        return runCatching {
            connectionDelegate.lastModified
        }.onFailure {
            completeLogging(it, true)
        }.getOrThrow()
    }

    /**
     * Does not start logging; the wrapped stream records the request body but never completes the
     * log.
     */
    fun getOutputStream(): OutputStream? {
        return runCatching {
            connectionDelegate.outputStream
        }.onFailure {
            completeLogging(it, true)
        }.getOrThrow()?.wrapOutputStream()
    }

    fun getPermission(): Permission? {
        return runCatching {
            connectionDelegate.permission
        }.onFailure {
            completeLogging(it, true)
        }.getOrThrow()
    }

    fun getReadTimeout(): Int = connectionDelegate.readTimeout

    /**
     * Records the delegate's method on every read until the log is sealed, so the logged method
     * follows the connection's current value.
     */
    fun getRequestMethod(): String? {
        return connectionDelegate.requestMethod?.apply {
            runCatching {
                if (!isLogged) {
                    requestBuilder.setMethod(this)
                }
            }.onFailure {
                BelmetorSDKLogger.e("BELMETOR-Core", constructErrorMessage(null, it), it)
            }
        }
    }

    fun getRequestProperties(): Map<String?, List<String>>? {
        return connectionDelegate.requestProperties
    }

    fun setIfModifiedSince(ifModifiedSince: Long) {
        connectionDelegate.ifModifiedSince = ifModifiedSince
    }

    fun setDoInput(doInput: Boolean) {
        connectionDelegate.doInput = doInput
    }

    fun setConnectTimeout(timeoutMillis: Int) {
        connectionDelegate.connectTimeout = timeoutMillis
    }

    fun getConnectTimeout(): Int = connectionDelegate.connectTimeout

    fun setReadTimeout(timeoutMillis: Int) {
        connectionDelegate.readTimeout = timeoutMillis
    }

    fun setDefaultUseCaches(defaultUseCaches: Boolean) {
        connectionDelegate.defaultUseCaches = defaultUseCaches
    }

    fun setChunkedStreamingMode(chunkLength: Int) {
        connectionDelegate.setChunkedStreamingMode(chunkLength)
    }

    fun setDoOutput(doOutput: Boolean) {
        connectionDelegate.doOutput = doOutput
    }

    fun setFixedLengthStreamingMode(contentLength: Int) {
        connectionDelegate.setFixedLengthStreamingMode(contentLength)
    }

    fun setUseCaches(useCaches: Boolean) {
        connectionDelegate.useCaches = useCaches
    }

    fun setAllowUserInteraction(allowUserInteraction: Boolean) {
        connectionDelegate.allowUserInteraction = allowUserInteraction
    }

    fun getRequestProperty(field: String?): String? {
        return connectionDelegate.getRequestProperty(field)
    }

    /**
     * The method is recorded before delegating, and a ProtocolException from the delegate still
     * propagates to the caller.
     */
    @Throws(ProtocolException::class)
    fun setRequestMethod(method: String?) {
        runCatching {
            if (!isLogged) {
                requestBuilder.setMethod(method)
            }
        }.onFailure {
            val error = constructErrorMessage(null, it)
            InstabugCore.reportError(it, error)
            BelmetorSDKLogger.e("BELMETOR-Core", error, it)
        }

        connectionDelegate.requestMethod = method
    }

    fun getAllowUserInteraction(): Boolean = connectionDelegate.allowUserInteraction

    fun setInstanceFollowRedirects(followRedirects: Boolean) {
        connectionDelegate.instanceFollowRedirects = followRedirects
    }

    fun setFixedLengthStreamingMode(contentLength: Long) {
        connectionDelegate.setFixedLengthStreamingMode(contentLength)
    }

    /**
     * Helper for both getContent variants: only InputStream results are swapped for a wrapped
     * stream.
     */
    private fun Any.wrapContent(): Any {
        return if (this is InputStream) {
            wrapInputStream()
        } else {
            this
        }
    }

    /**
     * Returns the delegate's parsed number but logs the raw header text, read separately through
     * getHeaderField(name), so the log shows what the server sent.
     */
    @Suppress("ExplicitMethod")
    fun getHeaderFieldLong(name: String?, default: Long): Long {
        startLogging()
        return runCatching {
            connectionDelegate.getHeaderFieldLong(name, default)
        }.onFailure {
            completeLogging(it, true)
        }.getOrThrow().apply {
            runCatching {
                if (!isLogged && name != null) {
                    connectionDelegate.getHeaderField(name)?.let { responseHeaders[name] = it }
                }
            }.onFailure {
                BelmetorSDKLogger.e("BELMETOR-Core", constructErrorMessage(null, it), it)
            }
        }
    }

    // Joins the non-null header values with commas, or null when there are none
    private fun Map.Entry<String?, List<String?>?>.joinHeaderValues() =
        value?.filterNotNull()?.takeIf { it.isNotEmpty() }?.joinToString(",")

    /**
     * Starts timing before the network call, so connection setup is included in the duration.
     */
    @Suppress("ExplicitMethod")
    fun connect() {
        startLogging()
        runCatching {
            connectionDelegate.connect()
        }.onFailure {
            completeLogging(it, true)
        }.getOrThrow()
    }

    /**
     * Idempotent: after the first run, and once the log is sealed, it does nothing. Failures are
     * reported and logged but never thrown into the caller's request path.
     */
    private fun startLogging() {
        runCatching {
            if (isLogged) return

            if (!isStarted) {
                isStarted = true
                startTimeNanos = TimeUtils.nanoTime()
                logBuilder.setStartTimeStampMs(TimeUtils.currentTimeMillis())
                processor.onNetworkRequestStarted(connectionDelegate)
            }
        }.onFailure {
            val error = constructErrorMessage(null, it)
            InstabugCore.reportError(it, error)
            BelmetorSDKLogger.e("BELMETOR-Core", error, it)
        }
    }

    /**
     * Indexed header reads start logging but are not copied into responseHeaders.
     */
    @Suppress("ExplicitMethod")
    fun getHeaderFieldAt(idx: Int): String? {
        startLogging()
        return runCatching {
            connectionDelegate.getHeaderField(idx)
        }.onFailure {
            completeLogging(it, true)
        }.getOrThrow()
    }

    @Suppress("ExplicitMethod")
    fun getHeaderFieldKeyAt(idx: Int): String? {
        startLogging()
        return runCatching {
            connectionDelegate.getHeaderFieldKey(idx)
        }.onFailure {
            completeLogging(it, true)
        }.getOrThrow()
    }

    /**
     * Stores the value under the caller's spelling of the name; a null result or a null name
     * leaves the map unchanged.
     */
    @Suppress("ExplicitMethod")
    fun getHeaderField(name: String?): String? {
        startLogging()
        return runCatching {
            connectionDelegate.getHeaderField(name)
        }.onFailure {
            completeLogging(it, true)
        }.getOrThrow().apply {
            this?.run {
                runCatching {
                    if (!isLogged && name != null) {
                        responseHeaders[name] = this
                    }
                }.onFailure {
                    BelmetorSDKLogger.e("BELMETOR-Core", constructErrorMessage(null, it), it)
                }
            }
        }
    }

    /**
     * Null fields or values are passed to the delegate but not recorded. A later call for the same
     * field replaces the logged value, matching the connection's set semantics.
     */
    fun setRequestProperty(field: String?, newValue: String?) {
        runCatching {
            if (!isLogged && field != null && newValue != null) {
                requestHeaders[field] = newValue
            }
        }.onFailure {
            val error = constructErrorMessage(null, it)
            InstabugCore.reportError(it, error)
            BelmetorSDKLogger.e("BELMETOR-Core", error, it)
        }

        connectionDelegate.setRequestProperty(field, newValue)
    }

    @Suppress("ExplicitMethod")
    fun disconnect() {
        try {
            connectionDelegate.disconnect()
        } finally {
            completeLogging(null, false)
        }
    }

    @Suppress("ExplicitMethod")
    fun getHeaderFieldInt(name: String?, default: Int): Int {
        startLogging()
        return runCatching {
            connectionDelegate.getHeaderFieldInt(name, default)
        }.onFailure {
            completeLogging(it, true)
        }.getOrThrow().apply {
            runCatching {
                if (!isLogged && name != null) {
                    connectionDelegate.getHeaderField(name)?.let { responseHeaders[name] = it }
                }
            }.onFailure {
                BelmetorSDKLogger.e("BELMETOR-Core", constructErrorMessage(null, it), it)
            }
        }
    }

    @Suppress("ExplicitMethod")
    fun getHeaderFieldDate(name: String?, default: Long): Long {
        startLogging()
        return runCatching {
            connectionDelegate.getHeaderFieldDate(name, default)
        }.onFailure {
            completeLogging(it, true)
        }.getOrThrow().apply {
            runCatching {
                if (!isLogged && name != null) {
                    connectionDelegate.getHeaderField(name)?.let { responseHeaders[name] = it }
                }
            }.onFailure {
                BelmetorSDKLogger.e("BELMETOR-Core", constructErrorMessage(null, it), it)
            }
        }
    }

    /**
     * Same wrapping rule as getContent, applied to the class-filtered content lookup.
     */
    fun getContentOfTypes(classes: Array<Class<*>>?): Any? {
        startLogging()
        return runCatching {
            connectionDelegate.getContent(classes)
        }.onFailure {
            completeLogging(it, true)
        }.getOrThrow()?.wrapContent()
    }

    /**
     * Records only the first value per field, while the connection appends. For example, add("X",
     * "a") then add("X", "b") logs X=a, while the connection sends both.
     */
    fun addRequestProperty(field: String?, newValue: String?) {
        runCatching {
            if (!isLogged && field != null && newValue != null) {
                if (!requestHeaders.containsKey(field)) {
                    requestHeaders[field] = newValue
                }
            }
        }.onFailure {
            val error = constructErrorMessage(null, it)
            InstabugCore.reportError(it, error)
            BelmetorSDKLogger.e("BELMETOR-Core", error, it)
        }

        connectionDelegate.addRequestProperty(field, newValue)
    }

    /**
     * Returns the cached wrapper when asked again for the same raw stream. Otherwise it asks the
     * delegate for a wrapper, giving it the headers collected so far and the known length, or 0
     * when none is recorded. If wrapping fails or the delegate returns null, the raw stream is
     * returned, so reading always works.
     */
    private fun InputStream.wrapInputStream(): InputStream {
        return runCatching {
            if (wrappedInputStream != null && lastInputStream == this) {
                wrappedInputStream!!
            } else {
                // The callback holds only a weak reference; if this wrapper has already been
                // collected when the body finishes, nothing is recorded.
                val weakReference = WeakReference(this@LoggedUrlConnection)

                interceptionDelegate.consumeResponseBody(
                    responseHeaders,
                    responseBuilder.contentLength ?: 0L,
                    { this },
                    { body, length ->
                        weakReference.get()?.apply {
                            if (!isLogged) {
                                responseBuilder.setBody(body).setContentLength(length)
                            }

                            // Runs even when the log is already sealed; completeLogging then
                            // returns at once, so finishing a body never logs twice.
                            completeLogging(null, true)
                        }
                    }
                ) as InputStream?
            }.apply {
                // Here this is the delegate's wrapper, which may be null; the cache fields are
                // still updated, and the fallback below then returns the raw stream.
                wrappedInputStream = this
                lastInputStream = this@wrapInputStream
            }
        }.onFailure {
            val error = constructErrorMessage(null, it)
            InstabugCore.reportError(it, error)
            BelmetorSDKLogger.e("BELMETOR-Core", error, it)
        }.getOrNull() ?: this
    }

    /**
     * Mirror of wrapInputStream for the request body. The callback only stores the body and
     * length; completion is left to the response side or to disconnect.
     */
    private fun OutputStream.wrapOutputStream(): OutputStream {
        return runCatching {
            if (wrappedOutputStream != null && lastOutputStream == this) {
                wrappedOutputStream!!
            } else {
                val weakReference = WeakReference(this@LoggedUrlConnection)

                interceptionDelegate.consumeRequestBody(
                    requestHeaders,
                    requestBuilder.contentLength ?: 0L,
                    { this },
                    { body, length ->
                        weakReference.get()?.apply {
                            if (!isLogged) {
                                requestBuilder.setBody(body).setContentLength(length)
                            }
                        }
                    }
                ) as OutputStream?
            }.apply {
                wrappedOutputStream = this
                lastOutputStream = this@wrapOutputStream
            }
        }.onFailure {
            val error = constructErrorMessage(null, it)
            InstabugCore.reportError(it, error)
            BelmetorSDKLogger.e("BELMETOR-Core", error, it)
        }.getOrNull() ?: this
    }

    /**
     * Seals the log exactly once. With forceStart it first starts logging, so a call that fails
     * before any start is still logged with its error; without it, nothing is logged unless
     * logging already started.
     */
    @Suppress("TooGenericExceptionCaught", "TooGenericExceptionThrown")
    private fun completeLogging(throwable: Throwable?, forceStart: Boolean) {
        runCatching {
            if (isLogged) return

            if (forceStart) {
                startLogging()
            }

            if (isStarted) {
                isLogged = true
                // Converts elapsed nanoseconds to microseconds with truncation, so a difference of
                // 2,500,999 ns is stored as 2,500 µs.
                startTimeNanos?.let { startTimeNanos ->
                    logBuilder.setDurationMus(
                        TimeUnit.NANOSECONDS.toMicros(TimeUtils.nanoTime() - startTimeNanos)
                    )
                }

                if (throwable != null) {
                    responseBuilder.setClientSideThrowable(throwable)
                }

                // logging analytics
                runCatching {
                    // Has its own catch so a diagnostics failure cannot stop the log from reaching
                    // the processor below.
                    IBGDiagnostics.logEvent("urlconnection_log_collected")
                }.onFailure {
                    val error = constructErrorMessage(null, it)
                    InstabugCore.reportError(it, error)
                    BelmetorSDKLogger.e("BELMETOR-Core", error, it)
                }

                // isLogged is already true at this point, so a failure inside the processor still
                // prevents a second attempt.
                processor.processNetworkLog(connectionDelegate, logBuilder)
            }
        }.onFailure {
            val error = constructErrorMessage(null, it)
            InstabugCore.reportError(it, error)
            BelmetorSDKLogger.e("BELMETOR-Core", error, it)
        }
    }

    companion object
}
