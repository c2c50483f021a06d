/*
 * Stores the network interception configuration in delegated properties backed by
 * PreferencesPropertyFactory holders, and combines it with SDK-side switches into the answers that
 * interceptors query. Each persisted value has a holder kept as a field, so the reset functions
 * can clear it, and a property delegated to that holder. The parser writes these properties. The
 * query methods AND them with the SDK-wide feature state read from InstabugCore. Percentage
 * features are resolved with resolvePercentages when a percentage arrives and are later read
 * through isEnabled. The switches for auto-masking and body logging set by the SDK live only in
 * memory.
 */
package ai.belmetor.library.networkinterception.config

import ai.belmetor.library.Feature
import ai.belmetor.library.core.InstabugCore
import ai.belmetor.library.internal.sharedpreferences.PreferencesPropertyFactory
import ai.belmetor.library.percentagefeatures.PercentageFeature
import ai.belmetor.library.percentagefeatures.resolvePercentages
import ai.belmetor.library.util.BitmaskUtils

internal class PreferencesNetworkInterceptionConfigProvider(
    preferencesPropertyFactory: PreferencesPropertyFactory
) : IBGNetworkInterceptionConfigurationProvider {

    // Preference holders are kept so that the reset functions can clear the stored values.
    private val w3CNetworkExternalTraceIdPreference =
        preferencesPropertyFactory.create<PercentageFeature?>(
            W3C_EXTERNAL_TRACE_ID_AVAILABLE, PercentageFeature())
    private var w3CNetworkExternalTraceIdPercentageFeature by w3CNetworkExternalTraceIdPreference

    /**
     * Auto-masking starts from a backend value of 0.0 and V2 interception from 1.0, the same
     * defaults the parser uses when "enabled" is absent.
     */
    private val autoMaskingPercentageFeaturePreference =
        preferencesPropertyFactory.create<PercentageFeature?>(
            AUTOMASKING_FEATURE_KEY,
            PercentageFeature().apply { setBeValue(0.0) },
        )
    private var autoMaskingPercentageFeature by autoMaskingPercentageFeaturePreference

    private val v2InterceptionPercentageFeaturePreference =
        preferencesPropertyFactory.create<PercentageFeature?>(
            V2_INTERCEPTION_FEATURE_KEY,
            PercentageFeature().apply { setBeValue(1.0) },
        )
    private var v2InterceptionPercentageFeature by v2InterceptionPercentageFeaturePreference

    private val generatedW3CAttachingAvailablePreference =
        preferencesPropertyFactory.create(GENERATED_W3C_ATTACHING_AVAILABLE_FEATURE_KEY, false)
    override var isAttachingGeneratedW3CExternalTraceIdFeatureAvailable by
    generatedW3CAttachingAvailablePreference
    private val capturedW3CAttachingAvailablePreference =
        preferencesPropertyFactory.create(CAPTURED_W3C_ATTACHING_AVAILABLE_FEATURE_KEY, false)
    override var isAttachingCapturedW3CExternalTraceIdFeatureAvailable by
    capturedW3CAttachingAvailablePreference
    /**
     * This value has no holder field, so none of the reset functions clear it. It changes only
     * when assigned, which the parser does on every parse.
     */
    override var v2MaxAllowedBodySizeBytes by
    preferencesPropertyFactory.create(
        V2_MAX_BODY_SIZE_KEY,
        10240L,
    )

    /**
     * The default handed to the factory for each of the three clients is
     * DEFAULT_INTERCEPTOR_STATE, 7, with all three flags set.
     */
    private val v2OkHttpInterceptorBEStatePreference =
        preferencesPropertyFactory.create(
            V2_OK_HTTP_STATE_KEY,
            NetworkConfigFeaturesParser.DEFAULT_INTERCEPTOR_STATE,
        )
    override var v2OkHttpInterceptorBEState: Int by v2OkHttpInterceptorBEStatePreference
    private val v2UrlConnectionInterceptorBEStatePreference =
        preferencesPropertyFactory.create(
            V2_URL_CONNECTION_STATE_KEY,
            NetworkConfigFeaturesParser.DEFAULT_INTERCEPTOR_STATE,
        )
    override var v2UrlConnectionInterceptorBEState: Int by v2UrlConnectionInterceptorBEStatePreference
    private val v2GrpcInterceptorBEStatePreference =
        preferencesPropertyFactory.create(
            V2_GRPC_STATE_KEY,
            NetworkConfigFeaturesParser.DEFAULT_INTERCEPTOR_STATE,
        )
    override var v2GrpcInterceptorBEState: Int by v2GrpcInterceptorBEStatePreference

    private val v2GqlFeatureAvailablePreference =
        preferencesPropertyFactory.create(
            V2_GQL_AVAILABLE_FEATURE_KEY,
            false,
        )
    override var v2GqlFeatureAvailable: Boolean by v2GqlFeatureAvailablePreference

    private val v2ManualSanitizationAvailablePreference =
        preferencesPropertyFactory.create(
            V2_MANUAL_SANITIZATION_AVAILABLE_KEY,
            true,
        )
    override var v2ManualSanitizationAvailable by v2ManualSanitizationAvailablePreference

    private val v2InstabugSanitizationQueryParamsPreference =
        preferencesPropertyFactory.create(
            V2_INSTABUG_SANITIZATION_QUERY_PARAMS_KEY,
            DefaultNetworkInterceptionKeys.defaultSanitizationQueryKeys(),
        )
    override var v2InstabugSanitizationQueryParams: Set<String> by
    v2InstabugSanitizationQueryParamsPreference

    /**
     * Held only in memory, so it is true on every new instance and no reset function touches it.
     * isAutoMaskingEnabled needs both this and the backend availability.
     */
    override var isAutoMaskingSDKEnabled: Boolean = true

    private val autoMaskingBEHeaderKeysPreference =
        preferencesPropertyFactory.create(
            AUTOMASKING_HEADER_KEYS_KEY,
            DefaultNetworkInterceptionKeys.defaultAutoMaskingHeaderKeys(),
        )
    override var autoMaskingBEHeaderKeys: Set<String> by autoMaskingBEHeaderKeysPreference

    private val autoMaskingBEQueryKeysPreference =
        preferencesPropertyFactory.create(
            AUTOMASKING_QUERY_KEYS_KEY,
            DefaultNetworkInterceptionKeys.defaultAutoMaskingQueryKeys(),
        )
    override var autoMaskingBEQueryKeys: Set<String> by autoMaskingBEQueryKeysPreference

    private val networkLogBodyEnabledByBEPreference =
        preferencesPropertyFactory.create(
            NETWORK_LOG_BODY_ENABLED_BY_BE_KEY,
            true,
        )
    override var isNetworkLogBodyEnabledByBE by networkLogBodyEnabledByBEPreference

    /**
     * Held in memory like isAutoMaskingSDKEnabled. Body logs are captured only when both this and
     * the stored backend flag are true.
     */
    override var isNetworkLogBodyEnabledBySDK: Boolean = true

    override val shouldCaptureNetworkBodyLogs: Boolean
        get() = isNetworkLogBodyEnabledBySDK && isNetworkLogBodyEnabledByBE

    override fun isAutoMaskingAvailable(): Boolean {
        // A null stored feature counts as unavailable.
        return autoMaskingPercentageFeature?.isEnabled() ?: false
    }

    override fun isAutoMaskingEnabled(): Boolean {
        return isAutoMaskingAvailable() && isAutoMaskingSDKEnabled
    }

    /**
     * The V2 and W3C setters resolve the stored instance in place. This one instead copies the
     * stored feature into a new PercentageFeature through toJson and fromJson, resolves the
     * percentage on the copy and then assigns it. A fresh instance is therefore assigned even when
     * nothing was stored.
     */
    override fun setAutoMaskingFeatureAvailabilityPercentage(percentage: Double) {
        val featureInstance = PercentageFeature()
        autoMaskingPercentageFeature?.let {
            featureInstance.fromJson(it.toJson())
        }
        featureInstance.resolvePercentages(percentage)
        autoMaskingPercentageFeature = featureInstance
    }

    /**
     * Clears the availability and both key sets together. The in-memory isAutoMaskingSDKEnabled
     * keeps its value.
     */
    override fun resetAutoMasking() {
        autoMaskingPercentageFeaturePreference.clear()
        autoMaskingBEQueryKeysPreference.clear()
        autoMaskingBEHeaderKeysPreference.clear()
    }

    override fun getNetworkInterceptionEnabled(): Boolean {
        return isSdkFeatureEnabled()
    }

    private fun isSdkFeatureEnabled(): Boolean {
        return InstabugCore.getFeatureState("BELMETOR") == Feature.State.ENABLED
    }

    /**
     * Each level narrows the one before it. V2 needs the SDK feature enabled and the V2 percentage
     * feature enabled, and manual sanitization further needs v2ManualSanitizationAvailable.
     */
    override fun getNetworkInterceptionV2Enabled(): Boolean {
        return getNetworkInterceptionEnabled() && isV2InterceptionFeatureAvailable()
    }

    override fun getV2ManualSanitizationEnabled(): Boolean {
        return getNetworkInterceptionV2Enabled() && v2ManualSanitizationAvailable
    }

    /**
     * Flag 1 is FLAG_FEATURE_ENABLED in the parser, so with the SDK feature on, V1 and V2 never
     * both answer true for one state. With V2 enabled, state 7 selects V2 and state 6 falls back
     * to V1. With V2 off, V1 is chosen for any state.
     */
    override fun isV1InterceptorEnabled(targetState: Int): Boolean {
        return getNetworkInterceptionEnabled() && (!getNetworkInterceptionV2Enabled() || !BitmaskUtils.hasFlag(targetState, 1))
    }

    override fun isV2InterceptorEnabled(targetState: Int): Boolean {
        return getNetworkInterceptionV2Enabled() && BitmaskUtils.hasFlag(targetState, 1)
    }

    override fun isV2InterceptionFeatureAvailable(): Boolean {
        // Here a null stored feature counts as available, the opposite of the auto-masking and W3C
        // checks.
        return v2InterceptionPercentageFeature?.isEnabled() ?: true
    }

    /**
     * The stored instance is resolved in place and then assigned back through the delegate, and
     * that assignment is what reaches the preference holder.
     */
    override fun setV2InterceptionFeatureAvailabilityPercentage(percentage: Double) {
        val feature = v2InterceptionPercentageFeature?.apply {
            resolvePercentages(percentage)
        }
        v2InterceptionPercentageFeature = feature
    }

    /**
     * Also clears the sanitization fields, whereas resetV2SanitizationFlags on its own leaves the
     * interceptor states and the GraphQL flag in place.
     */
    override fun resetV2InterceptionFlags() {
        resetV2SanitizationFlags()
        v2InterceptionPercentageFeaturePreference.clear()
        v2OkHttpInterceptorBEStatePreference.clear()
        v2UrlConnectionInterceptorBEStatePreference.clear()
        v2GrpcInterceptorBEStatePreference.clear()
        v2GqlFeatureAvailablePreference.clear()
    }

    override fun resetV2SanitizationFlags() {
        v2ManualSanitizationAvailablePreference.clear()
        v2InstabugSanitizationQueryParamsPreference.clear()
    }

    /**
     * An attaching flag counts only when the W3C percentage feature is enabled as well, and both
     * attaching flags default to false.
     */
    override fun isAttachingGeneratedW3CExternalTraceIdEnabled(): Boolean {
        return isAttachingGeneratedW3CExternalTraceIdFeatureAvailable &&
                isW3CNetworkExternalTraceIdEnabled()
    }

    override fun isAttachingCapturedW3CExternalTraceIdEnabled(): Boolean {
        return isAttachingCapturedW3CExternalTraceIdFeatureAvailable &&
                isW3CNetworkExternalTraceIdEnabled()
    }

    override fun isW3CNetworkExternalTraceIdEnabled(): Boolean {
        return w3CNetworkExternalTraceIdPercentageFeature?.isEnabled() ?: false
    }

    override fun setW3CNetworkExternalTraceIdFeatureAvailabilityPercentage(percentage: Double) {
        val feature = w3CNetworkExternalTraceIdPercentageFeature?.apply {
            resolvePercentages(percentage)
        }
        w3CNetworkExternalTraceIdPercentageFeature = feature
    }

    /**
     * Clears every holder kept as a field. v2MaxAllowedBodySizeBytes and the two in-memory SDK
     * switches keep their values.
     */
    override fun reset() {
        resetV2InterceptionFlags()
        w3CNetworkExternalTraceIdPreference.clear()
        generatedW3CAttachingAvailablePreference.clear()
        capturedW3CAttachingAvailablePreference.clear()
        networkLogBodyEnabledByBEPreference.clear()
        resetAutoMasking()
    }

    companion object {
        private val V2_INTERCEPTION_FEATURE_KEY =
            "V2_INTERCEPTION_AVAILABLE"
        private val GENERATED_W3C_ATTACHING_AVAILABLE_FEATURE_KEY =
            "GENERATED_W3C_ATTACHING_AVAILABLE"
        private val CAPTURED_W3C_ATTACHING_AVAILABLE_FEATURE_KEY =
            "CAPTURED_W3C_ATTACHING_AVAILABLE"
        private val W3C_EXTERNAL_TRACE_ID_AVAILABLE =
            "W3C_EXTERNAL_TRACE_ID_AVAILABLE"
        private const val V2_MAX_BODY_SIZE_KEY = "V2_MAX_BODY_SIZE"

        private const val V2_OK_HTTP_STATE_KEY = "V2_OK_HTTP_STATE"
        private const val V2_URL_CONNECTION_STATE_KEY = "V2_URL_CONNECTION_STATE"
        private const val V2_GRPC_STATE_KEY = "V2_GRPC_STATE"
        private const val V2_GQL_AVAILABLE_FEATURE_KEY = "V2_GQL_FEATURE_AVAILABLE"

        private const val V2_MANUAL_SANITIZATION_AVAILABLE_KEY = "V2_MANUAL_SANITIZATION_AVAILABLE"
        private const val V2_INSTABUG_SANITIZATION_QUERY_PARAMS_KEY =
            "V2_INSTABUG_SANITIZATION_QUERY_PARAMS"
        private const val AUTOMASKING_FEATURE_KEY = "AUTOMASKING_AVAILABLE"
        private const val AUTOMASKING_HEADER_KEYS_KEY = "AUTOMASKING_HEADER_KEYS"
        private const val AUTOMASKING_QUERY_KEYS_KEY = "AUTOMASKING_QUERY_KEYS"

        private const val NETWORK_LOG_BODY_ENABLED_BY_BE_KEY = "log_body"
    }
}
