/*
 * Declares the readable and writable settings that the interception parts consult. These cover
 * backend states for each interceptor (OkHttp, URL connection, gRPC), the body size limit,
 * sanitization and masking keys, body capture flags and W3C trace id switches. Several features
 * take their availability as a percentage through a setter. The reset functions clear groups of
 * these flags.
 */
package ai.belmetor.library.networkinterception.config

/**
 * Network interception settings, set from the backend's features configuration and the SDK's own
 * switches.
 */
interface IBGNetworkInterceptionConfigurationProvider {
    var isAttachingGeneratedW3CExternalTraceIdFeatureAvailable: Boolean
    var isAttachingCapturedW3CExternalTraceIdFeatureAvailable: Boolean
    /**
     * A size in bytes; the locator hands this configuration to BodySizeSanitizer and the body
     * validators.
     */
    var v2MaxAllowedBodySizeBytes: Long
    var v2OkHttpInterceptorBEState: Int
    var v2UrlConnectionInterceptorBEState: Int
    var v2GrpcInterceptorBEState: Int
    var v2GqlFeatureAvailable: Boolean
    var v2ManualSanitizationAvailable: Boolean
    var v2InstabugSanitizationQueryParams: Set<String>
    var isAutoMaskingSDKEnabled: Boolean
    var autoMaskingBEHeaderKeys: Set<String>
    var autoMaskingBEQueryKeys: Set<String>
    /**
     * Body logging has a backend flag and an SDK flag, held apart here.
     */
    var isNetworkLogBodyEnabledByBE: Boolean
    var isNetworkLogBodyEnabledBySDK: Boolean
    /**
     * Read-only, unlike the two flags above it.
     */
    val shouldCaptureNetworkBodyLogs: Boolean
    fun isAutoMaskingAvailable(): Boolean
    fun isAutoMaskingEnabled(): Boolean
    fun setAutoMaskingFeatureAvailabilityPercentage(percentage: Double)
    fun resetAutoMasking()
    fun isV2InterceptionFeatureAvailable(): Boolean
    fun setV2InterceptionFeatureAvailabilityPercentage(percentage: Double)
    fun resetV2InterceptionFlags()
    fun resetV2SanitizationFlags()
    fun setW3CNetworkExternalTraceIdFeatureAvailabilityPercentage(percentage: Double)
    fun getNetworkInterceptionEnabled(): Boolean
    fun getNetworkInterceptionV2Enabled(): Boolean
    fun getV2ManualSanitizationEnabled(): Boolean
    fun isV1InterceptorEnabled(targetState: Int): Boolean
    fun isV2InterceptorEnabled(targetState: Int): Boolean
    fun isAttachingGeneratedW3CExternalTraceIdEnabled(): Boolean
    fun isAttachingCapturedW3CExternalTraceIdEnabled(): Boolean
    fun isW3CNetworkExternalTraceIdEnabled(): Boolean
    fun reset()
}
