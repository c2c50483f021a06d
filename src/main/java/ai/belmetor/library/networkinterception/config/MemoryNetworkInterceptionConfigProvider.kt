package ai.belmetor.library.networkinterception.config

/**
 * Network interception settings held in memory for the running process; the features
 * configuration fetched at start fills them (see NetworkConfigFeaturesParser). A percentage
 * availability counts as available when it is above zero.
 */
internal class MemoryNetworkInterceptionConfigProvider : IBGNetworkInterceptionConfigurationProvider {

    private var autoMaskingAvailability = 0.0
    private var v2InterceptionAvailability = 1.0
    private var w3CExternalTraceIdAvailability = 0.0

    override var isAttachingGeneratedW3CExternalTraceIdFeatureAvailable = false
    override var isAttachingCapturedW3CExternalTraceIdFeatureAvailable = false
    override var v2MaxAllowedBodySizeBytes = 10240L
    override var v2OkHttpInterceptorBEState = NetworkConfigFeaturesParser.DEFAULT_INTERCEPTOR_STATE
    override var v2UrlConnectionInterceptorBEState = NetworkConfigFeaturesParser.DEFAULT_INTERCEPTOR_STATE
    override var v2GrpcInterceptorBEState = NetworkConfigFeaturesParser.DEFAULT_INTERCEPTOR_STATE
    override var v2GqlFeatureAvailable = false
    override var v2ManualSanitizationAvailable = true
    override var v2InstabugSanitizationQueryParams = DefaultNetworkInterceptionKeys.defaultSanitizationQueryKeys()
    override var isAutoMaskingSDKEnabled = true
    override var autoMaskingBEHeaderKeys = DefaultNetworkInterceptionKeys.defaultAutoMaskingHeaderKeys()
    override var autoMaskingBEQueryKeys = DefaultNetworkInterceptionKeys.defaultAutoMaskingQueryKeys()
    override var isNetworkLogBodyEnabledByBE = true
    override var isNetworkLogBodyEnabledBySDK = true

    override val shouldCaptureNetworkBodyLogs: Boolean
        get() = isNetworkLogBodyEnabledBySDK && isNetworkLogBodyEnabledByBE

    override fun isAutoMaskingAvailable(): Boolean = autoMaskingAvailability > 0.0

    override fun isAutoMaskingEnabled(): Boolean = isAutoMaskingAvailable() && isAutoMaskingSDKEnabled

    override fun setAutoMaskingFeatureAvailabilityPercentage(percentage: Double) {
        autoMaskingAvailability = percentage
    }

    override fun resetAutoMasking() {
        autoMaskingAvailability = 0.0
        autoMaskingBEHeaderKeys = DefaultNetworkInterceptionKeys.defaultAutoMaskingHeaderKeys()
        autoMaskingBEQueryKeys = DefaultNetworkInterceptionKeys.defaultAutoMaskingQueryKeys()
    }

    override fun isV2InterceptionFeatureAvailable(): Boolean = v2InterceptionAvailability > 0.0

    override fun setV2InterceptionFeatureAvailabilityPercentage(percentage: Double) {
        v2InterceptionAvailability = percentage
    }

    override fun resetV2InterceptionFlags() {
        resetV2SanitizationFlags()
        v2InterceptionAvailability = 1.0
        v2OkHttpInterceptorBEState = NetworkConfigFeaturesParser.DEFAULT_INTERCEPTOR_STATE
        v2UrlConnectionInterceptorBEState = NetworkConfigFeaturesParser.DEFAULT_INTERCEPTOR_STATE
        v2GrpcInterceptorBEState = NetworkConfigFeaturesParser.DEFAULT_INTERCEPTOR_STATE
        v2GqlFeatureAvailable = false
    }

    override fun resetV2SanitizationFlags() {
        v2ManualSanitizationAvailable = true
        v2InstabugSanitizationQueryParams = DefaultNetworkInterceptionKeys.defaultSanitizationQueryKeys()
    }

    override fun setW3CNetworkExternalTraceIdFeatureAvailabilityPercentage(percentage: Double) {
        w3CExternalTraceIdAvailability = percentage
    }

    override fun reset() {
        resetV2InterceptionFlags()
        w3CExternalTraceIdAvailability = 0.0
        isAttachingGeneratedW3CExternalTraceIdFeatureAvailable = false
        isAttachingCapturedW3CExternalTraceIdFeatureAvailable = false
        isNetworkLogBodyEnabledByBE = true
        resetAutoMasking()
    }
}
