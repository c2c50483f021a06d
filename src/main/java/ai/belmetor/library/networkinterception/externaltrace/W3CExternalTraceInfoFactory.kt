/*
 * Produces the W3C trace info for a request from its headers. When the feature is off, it returns
 * null. When the headers carry a traceparent, that value is recorded as originating before the
 * SDK. Otherwise, including for null headers, a fresh trace parent is generated and offered as a
 * header to add. Config flags decide whether the captured or generated value is also kept for
 * attaching.
 */
package ai.belmetor.library.networkinterception.externaltrace

import ai.belmetor.library.factory.ParameterizedFactory
import ai.belmetor.library.internal.servicelocator.Provider
import ai.belmetor.library.networkinterception.config.IBGNetworkInterceptionConfigurationProvider
import ai.belmetor.library.networkinterception.model.NetworkLogW3CExternalTraceIdInfo

internal class W3CExternalTraceInfoFactory(
    private val configProvider: IBGNetworkInterceptionConfigurationProvider,
    private val formatProvider: Provider<TraceIdSnapshot>,
) : ParameterizedFactory<Map<String, String>?, NetworkLogW3CExternalTraceIdInfo?> {

    private fun extractTraceParent(headers: Map<String, String?>): String? {
        // The lookup uses the exact lowercase key, so a header stored under a different letter
        // case is not found and a new value is generated instead.
        return headers[TRACE_PARENT_HEADER]
    }

    private fun generateTraceInfo(): NetworkLogW3CExternalTraceIdInfo {
        val traceIdSnapshot = formatProvider()
        return NetworkLogW3CExternalTraceIdInfo(
            originatedBeforeSdk = false,
            capturedPid = traceIdSnapshot.pid,
            capturedTimestamp = traceIdSnapshot.timestamp,
            fullyGeneratedId = traceIdSnapshot.traceParent,
            attachedGeneratedId = traceIdSnapshot.traceParent.takeIf {
                configProvider.isAttachingGeneratedW3CExternalTraceIdEnabled
            },
            headers = mapOf(TRACE_PARENT_HEADER to traceIdSnapshot.traceParent),
        )
    }

    override fun create(map: Map<String, String>?): NetworkLogW3CExternalTraceIdInfo? {
        return when {
            !configProvider.isW3CNetworkExternalTraceIdEnabled -> null
            else -> map?.let { extractTraceParent(it) }
                ?.let {
                    NetworkLogW3CExternalTraceIdInfo(
                        originatedBeforeSdk = true,
                        traceParent = it.takeIf {
                            configProvider.isAttachingCapturedW3CExternalTraceIdEnabled
                        },
                    )
                } ?: generateTraceInfo()
        }
    }

    companion object {
        private const val TRACE_PARENT_HEADER = "traceparent"
    }
}
