/*
 * Decides what W3C traceparent information an intercepted request gets. create returns null while
 * the feature is off; a captured traceparent yields an info flagged as captured with no headers;
 * otherwise formatProvider generates a new traceparent, which becomes a header to add. Each attach
 * flag only controls whether the id is copied into the syncable field.
 */
package ai.belmetor.apm.networkinterception.external_network_trace

import ai.belmetor.apm.configuration.ApmConfigurationProvider
import ai.belmetor.apm.di.DependencyProvider
import ai.belmetor.library.factory.ParameterizedFactory

internal class W3CExternalTraceInfoFactory(
    private val configProvider: ApmConfigurationProvider,
    private val formatProvider: DependencyProvider
) : ParameterizedFactory<String?, W3CExternalNetworkTraceIdInfo?> {
    companion object {
        private const val W3C_NETWORK_EXTERNAL_TRACE_ID_HEADER = "traceparent"
    }

    override fun create(capturedTraceId: String?): W3CExternalNetworkTraceIdInfo? {
        return buildInfo(capturedTraceId)
    }

    private fun buildInfo(capturedTraceId: String?): W3CExternalNetworkTraceIdInfo? {
        // Null here means the request gets no trace information at all, whether or not one was
        // captured.
        if (!configProvider.isW3CNetworkExternalTraceIdEnabled) return null

        return if (capturedTraceId != null) {
            val syncableCapturedTraceId =
                if (configProvider.isAttachingCapturedW3CExternalTraceIdEnabled) {
                    capturedTraceId
                } else {
                    null
                }
            W3CExternalNetworkTraceIdInfo(
                true,
                syncableCapturedTraceId = syncableCapturedTraceId,
            )
        } else {
            buildGeneratedInfo()
        }
    }

    private fun buildGeneratedInfo(): W3CExternalNetworkTraceIdInfo {
        // formatProvider must return GeneratedTraceIds, or the cast throws ClassCastException; the
        // destructuring takes its first three components in order.
        val (pid, timestamp, fullyGeneratedId) = formatProvider() as GeneratedTraceIds
        val syncableGeneratedTraceId =
            if (configProvider.isAttachingGeneratedW3CExternalTraceIdEnabled) {
                fullyGeneratedId
            } else {
                null
            }
        // The traceparent header is always included, even when the attach flag leaves
        // syncableGeneratedTraceId null.
        return W3CExternalNetworkTraceIdInfo(
            false,
            pid,
            timestamp,
            fullyGeneratedId,
            syncableGeneratedTraceId,
            headers = listOf(Pair(W3C_NETWORK_EXTERNAL_TRACE_ID_HEADER, fullyGeneratedId)),
        )
    }
}
