/*
 * Copies a captured network call from a NetworkLogModel into an APMNetworkLog. fillLog runs a
 * fixed sequence: base fields first, then generic request fields and their GraphQL or gRPC extras,
 * then response fields in the same way, then OkHttp event timing, and the W3C trace-id data last.
 * The order matters because later steps read what earlier ones wrote. The gRPC steps keep content
 * types taken from headers, the OkHttp step can only widen the start time and duration, and the
 * trace-id step is skipped once an error message exists. The request, response and OkHttp stages
 * report and log their own failures, so the steps after them still run.
 */
package ai.belmetor.apm.networkinterception.v2.map

import ai.belmetor.apm.handler.session.SessionHandler
import ai.belmetor.apm.model.APMNetworkLog
import ai.belmetor.library.core.InstabugCore
import ai.belmetor.library.fill.Filler
import ai.belmetor.library.map.Mapper
import ai.belmetor.library.model.TimeCapture
import ai.belmetor.library.networkinterception.gql.model.GqlNetworkLogRequestModel
import ai.belmetor.library.networkinterception.gql.model.GqlNetworkLogResponseModel
import ai.belmetor.library.networkinterception.grpc.model.GrpcNetworkLogRequestModel
import ai.belmetor.library.networkinterception.grpc.model.GrpcNetworkLogResponseModel
import ai.belmetor.library.networkinterception.model.NetworkLogModel
import ai.belmetor.library.networkinterception.model.NetworkLogRequestModel
import ai.belmetor.library.networkinterception.model.NetworkLogResponseModel
import ai.belmetor.library.networkinterception.model.NetworkLogW3CExternalTraceIdInfo
import ai.belmetor.library.networkinterception.okhttp.model.OkHttpEvent
import ai.belmetor.library.networkinterception.okhttp.model.OkHttpNetworkLogModel
import ai.belmetor.library.networkinterception.util.lcContentLength
import ai.belmetor.library.networkinterception.util.lcContentType
import ai.belmetor.library.networkinterception.util.toLowerCaseKeys
import ai.belmetor.library.util.BelmetorSDKLogger
import ai.belmetor.library.util.extenstions.constructErrorMessage

import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.min

import org.json.JSONObject

/**
 * okHttpEventMapper turns the OkHttp event list into an array of time captures whose first slot
 * updateTiming treats as the start event, and okHttpLatencySpansMapper turns that same array into
 * the latency-spans JSON string.
 */
internal class NetworkLogFiller(
    private val okHttpEventMapper: Mapper<List<OkHttpEvent>, Array<TimeCapture?>>,
    private val okHttpLatencySpansMapper: Mapper<Array<TimeCapture?>, String?>,
    private val sessionHandler: SessionHandler
) : Filler<APMNetworkLog, NetworkLogModel> {

    fun fillLog(log: APMNetworkLog, from: NetworkLogModel) {
        runCatching {
            // A session id already set on the log is kept, and the current session is consulted
            // only when it is null.
            log.sessionId = log.sessionId ?: sessionHandler.getCurrentSession()?.id
            // The model gives the start in milliseconds but the log stores microseconds, so 1500
            // ms becomes 1,500,000; the duration goes the other way and truncates, so 2,500 µs
            // becomes 2 ms.
            log.startTime = TimeUnit.MILLISECONDS.toMicros(from.startTimestampMs)
            log.url = from.url
            log.totalDuration = TimeUnit.MICROSECONDS.toMillis(from.durationMus)
            log.isModified = from.userModified

            from.request?.let { request ->
                fillRequest(log, request)
                when (request) {
                    is GqlNetworkLogRequestModel -> fillGqlRequest(log, request)
                    is GrpcNetworkLogRequestModel -> fillGrpcRequest(log, request)
                }
            }

            from.response?.let { response ->
                fillResponse(log, response)
                when (response) {
                    is GqlNetworkLogResponseModel -> fillGqlResponse(log, response)
                    is GrpcNetworkLogResponseModel -> fillGrpcResponse(log, response)
                }
            }

            when (from) {
                is OkHttpNetworkLogModel -> fillOkHttp(log, from)
            }
            // This runs after the response so that it can see any error message fillResponse set.
            from.injectableHeaders?.let { fillW3cTraceId(log, it) }
        }.onFailure {
            // A failure caught here ends fillLog early, so the steps after the failing one are
            // left unfilled.
            val formattedThrowable = constructErrorMessage(null, it)
            InstabugCore.reportError(it, formattedThrowable)
            BelmetorSDKLogger.e(TAG, formattedThrowable, it)
        }
    }

    /**
     * Here from is the log being written and to is the source model; both are passed unchanged to
     * fillLog.
     */
    override fun fill(from: APMNetworkLog, to: NetworkLogModel) {
        fillLog(from, to)
    }

    private fun fillRequest(log: APMNetworkLog, model: NetworkLogRequestModel) = runCatching {
        log.method = model.method
        // A missing content length is stored as 0, which lets the Content-Length header below
        // supply the size.
        log.requestBodySize = model.contentLength ?: 0

        // Lookups use lowercased keys, so header name case does not matter, while the stored JSON
        // keeps the original keys.
        model.headers?.toLowerCaseKeys()?.let { headers ->
            log.requestContentType = headers.lcContentType()
            // A declared length of 0 is treated like a missing one, so a null contentLength with a
            // content-length header of 512 gives 512.
            if (log.requestBodySize == 0L) {
                log.requestBodySize = headers.lcContentLength() ?: 0
            }
        }

        // An absent or empty header map is stored as null rather than an empty JSON object.
        log.requestHeaders = model.headers
            ?.takeIf { it.isNotEmpty() }
            ?.let { JSONObject(it).toString() }
    }.onFailure {
        val formattedThrowable = constructErrorMessage(null, it)
        InstabugCore.reportError(it, formattedThrowable)
        BelmetorSDKLogger.e(TAG, formattedThrowable, it)
    }

    private fun fillResponse(log: APMNetworkLog, model: NetworkLogResponseModel) = runCatching {
        // A missing response code is recorded as 0.
        log.responseCode = model.responseCode ?: 0
        log.responseBodySize = model.contentLength ?: 0

        model.headers?.toLowerCaseKeys()?.let { headers ->
            log.responseContentType = headers.lcContentType()
            if (log.responseBodySize == 0L) {
                log.responseBodySize = headers.lcContentLength() ?: 0
            }
        }

        // A client-side throwable wins, and only its class name is recorded, for example
        // SocketTimeoutException; the plain error message is used only when there is no throwable.
        log.errorMessage = model.clientSideThrowable?.let { it::class.simpleName }
            ?: model.clientSideErrorMessage

        log.responseHeaders = model.headers
            ?.takeIf { it.isNotEmpty() }
            ?.let { JSONObject(it).toString() }
    }.onFailure {
        val formattedThrowable = constructErrorMessage(null, it)
        InstabugCore.reportError(it, formattedThrowable)
        BelmetorSDKLogger.e(TAG, formattedThrowable, it)
    }

    private fun fillGqlRequest(log: APMNetworkLog, model: GqlNetworkLogRequestModel) {
        log.graphQlQueryName = model.query
    }

    private fun fillGqlResponse(log: APMNetworkLog, model: GqlNetworkLogResponseModel) {
        // server side could respond with 200 and include errors, so we won't need the response code
        // to identify it's an error.
        log.serverSideErrorMessage = if (model.isServerError) "GraphQLError" else null
    }

    private fun fillGrpcRequest(log: APMNetworkLog, model: GrpcNetworkLogRequestModel) {
        log.grpcMethodName = model.grpcMethod

        // gRPC requests fall back to application/grpc when no content type was captured from the headers
        log.requestContentType = log.requestContentType ?: "application/grpc"
    }

    private fun fillGrpcResponse(log: APMNetworkLog, model: GrpcNetworkLogResponseModel) {
        // -1 stands for no client error code, and the content-type fallback below checks for that
        // value.
        log.clientErrorCode = model.clientErrorCode ?: -1
        log.serverSideErrorMessage = model.serverErrorMessage

        // keep the content type captured from the response headers; otherwise use application/grpc
        // unless a client-side error occurred
        log.responseContentType = log.responseContentType
            ?: if (log.clientErrorCode == -1) "application/grpc" else null
    }

    private fun fillOkHttp(log: APMNetworkLog, model: OkHttpNetworkLogModel) = runCatching {
        model.events?.let { events ->
            val arrEvents = okHttpEventMapper.map(events)
            log.latencySpansJsonString = okHttpLatencySpansMapper.map(arrEvents)
            updateTiming(log, arrEvents)
        }
    }.onFailure {
        val formattedThrowable = constructErrorMessage(null, it)
        InstabugCore.reportError(it, formattedThrowable)
        BelmetorSDKLogger.e(TAG, formattedThrowable, it)
    }

    private fun updateTiming(log: APMNetworkLog, events: Array<TimeCapture?>) {
        // A null first slot leaves the timing untouched. Otherwise the earlier of the existing
        // start and the first event is kept, so 1,000,000 µs against 999,800 µs gives 999,800.
        events[0]?.let { firstEvent ->
            log.startTime = log.startTime?.let { min(it, firstEvent.getTimeStampMus()) }
                ?: firstEvent.getTimeStampMus()

            // Null slots are ranked at the first event's time, so they never win. The span from
            // the first to the latest event is truncated to milliseconds, so 1,800,000 ns gives 1
            // ms, and it replaces the total duration only when it is larger.
            val lastEvent = events.maxBy { it?.timeNano ?: firstEvent.timeNano }
            val totalDuration =
                TimeUnit.NANOSECONDS.toMillis((lastEvent?.timeNano ?: firstEvent.timeNano) - firstEvent.timeNano)
            log.totalDuration = max(log.totalDuration, totalDuration)
        }
    }

    private fun fillW3cTraceId(log: APMNetworkLog, info: NetworkLogW3CExternalTraceIdInfo) {
        // A call that already carries an error message receives none of the W3C trace fields.
        if (log.errorMessage.isNullOrBlank().not()) return
        log.w3CTraceIdCaptured = info.isCaptured
        log.generatedW3CPid = info.pid
        log.generatedW3CTimestampSeconds = info.timestampSeconds
        log.fullyGeneratedW3CTraceId = info.fullyGeneratedId
        log.syncableGeneratedW3CTraceId = info.syncableGeneratedTraceId
        log.syncableCapturedW3CTraceId = info.syncableCapturedTraceId
    }

    companion object {
        private const val TAG = "BELMETOR-APM"
    }
}
