package ai.belmetor.apm

import ai.belmetor.apm.configuration.cp.FeatureAvailabilityCallback
import ai.belmetor.apm.configuration.cp.RefreshRateCallback
import ai.belmetor.apm.configuration.cp.ToleranceValueCallback
import ai.belmetor.apm.di.ApmServiceLocator
import ai.belmetor.apm.logger.APMLogger
import ai.belmetor.apm.sanitization.AsyncSanitizer
import ai.belmetor.apm.screenrendering.models.cp.BelmetorScreenRenderingData
import ai.belmetor.apm.util.isNotCrossPlatform
import ai.belmetor.library.logging.listeners.networklogs.NetworkLogSnapshot
import android.view.Window

/**
 * **Internal APM methods**
 * there are the methods used internally for cross platform
 */
object InternalAPM {

    /**
     * Resolved on first use, so no APM lookup happens until one of these methods is called. Every
     * method shares this single instance.
     */
    private val apmImplementation: ApmImplementation by lazy { ApmServiceLocator.getApmImplementation() }

    /**
     * Starts a new custom UI trace.
     *
     * @param screenName the name of the trace screen.
     * @param microTimeStamp start timestamp in microseconds.
     * @param traceId the trace id.
     */
    @JvmStatic
    fun _startUiTraceCP(
        screenName: String,
        microTimeStamp: Long,
        traceId: Long,
    ) {
        // Timestamps here and below are in microseconds. Passing milliseconds would misplace
        // traces.
        apmImplementation.startUiTrace(
            screenName = screenName,
            microTimeStamp = microTimeStamp,
            traceId = traceId,
        )
    }

    /**
     * Reports a screen loading time for a custom or an automatic traces.
     *
     * @param startTimeStampMicro start timestamp in microseconds.
     * @param durationMicro duration in microseconds.
     * @param uiTraceId the trace id.
     */
    @JvmStatic
    fun _reportScreenLoadingCP(
        startTimeStampMicro: Long,
        durationMicro: Long,
        uiTraceId: Long,
    ) {
        // The caller's uiTraceId is forwarded as traceId. It must match the id given to
        // _startUiTraceCP.
        apmImplementation.reportScreenLoading(
            startTimeStampMicro = startTimeStampMicro,
            durationMicro = durationMicro,
            traceId = uiTraceId,
        )
    }

    /**
     * Ends the screen loading of a custom or an automatic traces.
     *
     * @param timeStampMicro timestamp in microseconds.
     * @param uiTraceId the trace id.
     */
    @JvmStatic
    fun _endScreenLoadingCP(
        timeStampMicro: Long,
        uiTraceId: Long,
    ) {
        // Positional arguments: the timestamp comes first, then the trace id.
        apmImplementation.endScreenLoading(timeStampMicro, uiTraceId)
    }

    /**
     * Captures screen rendering metrics at the end of automatic traces UI.
     *
     * @param screenRenderingData the screen rendering data.
     * @param endTimestampMus the end timestamp in microseconds.
     */
    @JvmStatic
    fun _endAutoUiTraceWithScreenRendering(
        screenRenderingData: BelmetorScreenRenderingData,
        endTimestampMus: Long,
    ) {
        apmImplementation.endAutoUiTraceWithScreenRendering(
            screenRenderingData,
            endTimestampMus,
        )
    }

    /**
     * Captures screen rendering metrics at the end of custom traces UI.
     *
     * @param screenRenderingData the screen rendering data.
     */
    @JvmStatic
    fun _endCustomUiTraceWithScreenRenderingCP(screenRenderingData: BelmetorScreenRenderingData) {
        apmImplementation.endCustomUiTraceWithScreenRendering(screenRenderingData)
    }

    /**
     * Determines if a feature is enabled or not.
     *
     * @param feature feature name.
     * @param apiName name of the calling API.
     * @param callback a callback to return the result asynchronously.
     */
    @JvmStatic
    fun _isFeatureEnabledCP(
        feature: String,
        apiName: String,
        callback: FeatureAvailabilityCallback,
    ) {
        // Asynchronous variant, where the result arrives via the callback. The overload below
        // returns it directly.
        apmImplementation.isFeatureEnabledAsync(
            feature,
            apiName,
            callback,
        )
    }

    /**
     * Determines if a feature is enabled or not.
     * @param feature feature name.
     * @param apiName name of the calling API.
     */
    @JvmStatic
    fun _isFeatureEnabledCP(feature: String, apiName: String): Boolean =
        apmImplementation.isFeatureEnabled(
            feature,
            apiName,
        )

    /**
     * Gets device refresh rate.
     *
     * @param window device window.
     * @param refreshRateCallback a callback to return the result asynchronously.
     */
    @JvmStatic
    fun _getDeviceRefreshRateCP(window: Window, refreshRateCallback: RefreshRateCallback) {
        apmImplementation.getDeviceRefreshRate(window, refreshRateCallback)
    }

    /**
     * Gets the tolerance value for capturing frozen frames and slow frames configured for the specific device.
     *
     * @param callback a callback to return the result asynchronously.
     */
    @JvmStatic
    fun _getToleranceValueForScreenRenderingCP(
        callback: ToleranceValueCallback,
    ) {
        apmImplementation.getToleranceValueForScreenRendering(callback)
    }

    /**
     * Registers a sanitizer for handling the  NetworkLogSnapshot using the AsyncSanitizer object.
     */
    @JvmStatic
    fun _registerNetworkLogSanitizer(sanitizer: AsyncSanitizer<NetworkLogSnapshot>?) {
        // Registration only happens outside cross-platform mode. Otherwise the sanitizer, null or
        // not, is dropped and a warning is logged.
        if (isNotCrossPlatform()) {
            apmImplementation.registerNetworkLogSanitizer(sanitizer)
        } else {
            APMLogger.logSDKWarning(
                "sanitizer was not registered as it's not allowed to be registered" +
                    " from native app",
            )
        }
    }
}
