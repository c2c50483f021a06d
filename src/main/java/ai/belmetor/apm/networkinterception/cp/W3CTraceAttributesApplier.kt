/*
 * Copies W3C trace attributes onto a network log wrapper. The capture flag, pid, timestamp and
 * generated trace are copied as given. Each syncable trace id is kept only when the configuration
 * allows attaching that kind of id.
 */
package ai.belmetor.apm.networkinterception.cp

import ai.belmetor.apm.configuration.ApmConfigurationProvider
import ai.belmetor.apm.networkinterception.APMNetworkLogWrapper

internal fun APMNetworkLogWrapper.applyW3CTraceAttributes(
    attributes: APMCPNetworkLog.W3CExternalTraceAttributes?,
    configsProvider: ApmConfigurationProvider,
) {
    // Null attributes leave every field of the wrapper unchanged.
    attributes ?: return
    w3CTraceIdCaptured = attributes.isCaptured
    generatedW3CPid = attributes.pid
    generatedW3CTimestampSeconds = attributes.timestampSeconds
    fullyGeneratedW3CTraceId = attributes.fullyGeneratedTrace
    // Example: with attaching generated ids disabled, fullyGeneratedW3CTraceId is still set but
    // the syncable id becomes null.
    syncableGeneratedW3CTraceId = attributes.fullyGeneratedTrace?.takeIf {
        configsProvider.isAttachingGeneratedW3CExternalTraceIdEnabled
    }
    syncableCapturedW3CTraceId = attributes.fullyCapturedTrace?.takeIf {
        configsProvider.isAttachingCapturedW3CExternalTraceIdEnabled
    }
}
