/*
 * Exposes static entry points that forward screen-loading, UI-trace and feature-availability calls
 * to one ApmImplementation. That implementation is built from ApmDi only when a call first reaches
 * it, and every later call shares it. Registering a network-log sanitizer is gated: it is
 * forwarded only when NativeAppCheck allows it, and otherwise a warning is logged and the
 * sanitizer is dropped.
 */
package com.instabug.apm

import com.instabug.apm.configuration.cp.FeatureAvailabilityCallback
import com.instabug.apm.di.ApmDi
import com.instabug.apm.logger.APMLogger
import com.instabug.apm.sanitization.AsyncSanitizer
import com.instabug.apm.util.NativeAppCheck
import com.instabug.library.logging.listeners.networklogs.NetworkLogSnapshot

object InternalAPM {

    /**
     * Lazy, so loading this object alone never builds the implementation.
     */
    private val apmImplementation: ApmImplementation by lazy { ApmDi.provideApmImplementation() }

    // region Cross Platform APIs

    @JvmStatic
    fun _endScreenLoadingCP(timeStampMicro: Long, uiTraceId: Long) {
        apmImplementation.endScreenLoading(timeStampMicro, uiTraceId)
    }

    @JvmStatic
    fun _reportScreenLoadingCP(
        startTimeStampMicro: Long,
        durationMicro: Long,
        uiTraceId: Long
    ) {
        apmImplementation.reportScreenLoading(startTimeStampMicro, durationMicro, uiTraceId)
    }

    @JvmStatic
    fun _startUiTraceCP(
        screenName: String,
        microTimeStamp: Long,
        traceId: Long
    ) {
        apmImplementation.startUiTrace(screenName, microTimeStamp, traceId)
    }

    /**
     * Callback form of the feature check, for callers that take the answer asynchronously.
     */
    @JvmStatic
    fun _isFeatureEnabledCP(feature: String, apiName: String, callback: FeatureAvailabilityCallback) {
        apmImplementation.isFeatureEnabled(feature, apiName, callback)
    }

    //region Synchronous
    @JvmStatic
    fun _isFeatureEnabledCP(feature: String, apiName: String): Boolean {
        return apmImplementation.isFeatureEnabled(feature, apiName)
    }
    //endregion


    @JvmStatic
    fun _registerNetworkLogSanitizer(sanitizer: AsyncSanitizer<NetworkLogSnapshot>?) {
        // A null sanitizer passes the same check and is forwarded as is.
        if (NativeAppCheck.isAllowed()) {
            apmImplementation.registerNetworkLogSanitizer(sanitizer)
        } else {
            APMLogger.logSDKWarning("sanitizer was not registered as it's not allowed to be registered from native app")
        }
    }
    // endregion Cross Platform APIs
}
