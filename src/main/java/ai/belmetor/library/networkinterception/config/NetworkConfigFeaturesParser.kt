/*
 * Turns the "network_config" section of a features response into settings on an
 * IBGNetworkInterceptionConfigurationProvider. parse is the entry point. It hands the section to
 * private helpers for V2 interception and its sanitization, W3C trace-id attaching, body logging
 * and auto-masking, and each helper writes its own provider fields or calls a provider reset when
 * its sub-object is missing. A missing section resets both providers instead. The body size limit
 * is read from the top level of the response on every call, whatever the section holds.
 */
package ai.belmetor.library.networkinterception.config

import ai.belmetor.library.featuresflags.configs.ConfigurationHandler
import ai.belmetor.library.internal.crossplatform.FeaturesProvider
import ai.belmetor.library.util.BitmaskUtils
import org.json.JSONArray
import org.json.JSONObject

internal class NetworkConfigFeaturesParser(
    private val configurationProvider: IBGNetworkInterceptionConfigurationProvider,
    private val cpConfigurationsProvider: FeaturesProvider,
) :
    ConfigurationHandler {

    /**
     * A null object resets auto-masking as a whole. A present one overwrites the percentage, using
     * 0.0 when "enabled" is absent, and both key sets.
     */
    private fun parseAutoMasking(autoMaskingObj: JSONObject?) {
        if (autoMaskingObj != null) {
            val autoMaskingFeatureAvailabilityPercentage =
                autoMaskingObj.optDouble(KEY_AUTOMASKING_ENABLED, 0.0)
            configurationProvider.setAutoMaskingFeatureAvailabilityPercentage(
                autoMaskingFeatureAvailabilityPercentage,
            )

            // A missing array replaces the stored keys with an empty set rather than leaving the
            // provider's default keys in place.
            parseAutoMaskingHeaderKeys(autoMaskingObj.optJSONArray(KEY_AUTOMASKING_HEADER_ADDITIONS))
            parseAutoMaskingQueryKeys(autoMaskingObj.optJSONArray(KEY_AUTOMASKING_QUERY_ADDITIONS))
        } else {
            configurationProvider.resetAutoMasking()
        }
    }

    private fun parseAutoMaskingHeaderKeys(headerAdditions: JSONArray?) {
        val headerKeys: Set<String> =
            headerAdditions?.toStringSet() ?: emptySet()
        configurationProvider.autoMaskingBEHeaderKeys = headerKeys
    }

    private fun parseAutoMaskingQueryKeys(queryAdditions: JSONArray?) {
        val queryKeys: Set<String> =
            queryAdditions?.toStringSet() ?: emptySet()
        configurationProvider.autoMaskingBEQueryKeys = queryKeys
    }

    /**
     * Builds one mask per client from three JSON booleans that each default to true. A missing
     * object returns DEFAULT_INTERCEPTOR_STATE directly, while {"enabled": false} leaves only the
     * two body-capture flags.
     */
    private fun parseInterceptorState(parent: JSONObject, interceptorObjectTage: String): Int {
        val interceptorObject = parent.optJSONObject(interceptorObjectTage)
            ?: return DEFAULT_INTERCEPTOR_STATE

        var bitmask = 0

        val enabled = interceptorObject.optBoolean("enabled", true)
        if (enabled) {
            bitmask = BitmaskUtils.addFlag(bitmask, FLAG_FEATURE_ENABLED)
        }

        val reqBodyCapture = interceptorObject.optBoolean("req_body_cl", true)
        if (reqBodyCapture) {
            bitmask = BitmaskUtils.addFlag(bitmask, FLAG_REQUEST_BODY_CAPTURE_ENABLED)
        }

        val resBodyCapture = interceptorObject.optBoolean("res_body_cl", true)
        if (resBodyCapture) {
            bitmask = BitmaskUtils.addFlag(bitmask, FLAG_RESPONSE_BODY_CAPTURE_ENABLED)
        }

        return bitmask
    }

    /**
     * An absent "an_network_v2" object resets every V2 field, sanitization included, through
     * resetV2InterceptionFlags. Unlike auto-masking, a present object without "enabled" counts as
     * 1.0.
     */
    private fun parseV2Interception(networkConfigObj: JSONObject) {
        val networkV2Obj = networkConfigObj.optJSONObject("an_network_v2")

        if (networkV2Obj != null) {
            val featureAvailabilityPercentage = networkV2Obj.optDouble(KEY_ENABLED, 1.0)
            configurationProvider.setV2InterceptionFeatureAvailabilityPercentage(
                featureAvailabilityPercentage,
            )

            configurationProvider.apply {
                v2OkHttpInterceptorBEState = parseInterceptorState(networkV2Obj, "okhttp")
                v2UrlConnectionInterceptorBEState =
                    parseInterceptorState(networkV2Obj, "urlconnection")
                v2GrpcInterceptorBEState = parseInterceptorState(networkV2Obj, "grpc")
                v2GqlFeatureAvailable = networkV2Obj.optBoolean("gql_enabled", false)
            }
            parseV2Sanitization(networkV2Obj)
        } else {
            configurationProvider.resetV2InterceptionFlags()
        }
    }

    /**
     * A missing "sanitization" object resets only the sanitization fields and leaves the
     * interceptor states just written untouched.
     */
    private fun parseV2Sanitization(parent: JSONObject) {
        val sanitizationObj = parent.optJSONObject("sanitization")
            ?: return configurationProvider.resetV2SanitizationFlags()

        configurationProvider.v2ManualSanitizationAvailable =
            sanitizationObj.optBoolean(KEY_MAN_ENABLED, true)
        configurationProvider.v2InstabugSanitizationQueryParams = parseStringSet(
            obj = sanitizationObj,
            tag = KEY_IBG_SANITIZATION_QUERY_PARAMS,
            default = DefaultNetworkInterceptionKeys.defaultSanitizationQueryKeys(),
        )
    }

    /**
     * Only a missing or non-array tag falls back to default, so an empty array yields an empty
     * set. Elements are read with getString, not through toString as in toStringSet.
     */
    private fun parseStringSet(obj: JSONObject, tag: String, default: Set<String>): Set<String> {
        return obj.optJSONArray(tag)?.let {
            HashSet<String>().apply {
                for (i in 0 until it.length()) {
                    add(it.getString(i))
                }
            }
        } ?: default
    }

    /**
     * All three W3C values fall to off when their keys are absent. This section has no reset of
     * its own and is cleared only through reset() when the whole section is missing.
     */
    private fun parseW3CExternalTraceId(featureLevelObj: JSONObject) {
        val w3cExternalTraceIdAvailabilityPercentage =
            featureLevelObj.optDouble(KEY_W3C_AVAILABLE, 0.0)
        configurationProvider.setW3CNetworkExternalTraceIdFeatureAvailabilityPercentage(
            w3cExternalTraceIdAvailabilityPercentage,
        )
        val generatedW3CAttachingAvailable = featureLevelObj.optBoolean(KEY_GENERATED_W3C, false)
        configurationProvider.isAttachingGeneratedW3CExternalTraceIdFeatureAvailable =
            generatedW3CAttachingAvailable

        val capturedW3CAttachingAvailable = featureLevelObj.optBoolean(KEY_CAPTURED_W3C, false)
        configurationProvider.isAttachingCapturedW3CExternalTraceIdFeatureAvailable =
            capturedW3CAttachingAvailable
    }

    override fun reset() {
        configurationProvider.reset()
        cpConfigurationsProvider.reset()
    }

    /**
     * Each helper writes distinct provider fields. cpConfigurationsProvider is reset on both
     * branches, directly here or through reset() below.
     */
    override fun parse(featuresResponse: JSONObject) {
        val networkFeaturesJson = featuresResponse.optJSONObject(KEY_FEATURE_LEVEL)
        if (networkFeaturesJson != null) {
            parseV2Interception(networkFeaturesJson)
            parseW3CExternalTraceId(networkFeaturesJson)
            parseNetworkLogBody(networkFeaturesJson)
            parseAutoMasking(networkFeaturesJson.optJSONObject(KEY_AUTOMASKING))
            cpConfigurationsProvider.reset()
        } else {
            reset()
        }

        // Example: a response without "network_log_char_limit" sets v2MaxAllowedBodySizeBytes to
        // 10240, even when "network_config" was missing and everything else was reset.
        featuresResponse.optLong(
            KEY_NETWORK_LOG_CHAR_LIMIT,
            DEFAULT_NETWORK_LOG_CHAR_LIMIT,
        ).also {
            configurationProvider.v2MaxAllowedBodySizeBytes = it
        }
    }

    private fun parseNetworkLogBody(networkFeaturesJson: JSONObject) {
        val networkLogBodyEnabledByBE =
            networkFeaturesJson.optBoolean(KEY_LOG_BODY, true)
        configurationProvider.isNetworkLogBodyEnabledByBE = networkLogBodyEnabledByBE
    }

    /**
     * Each element is stored in its toString form and duplicates collapse, so ["a","a",1] gives
     * {"a","1"}.
     */
    private fun JSONArray.toStringSet(): HashSet<String> {
        val set = HashSet<String>()
        for (i in 0 until this.length()) {
            set.add(this[i]?.toString() ?: "")
        }
        return set
    }

    companion object {

        private const val KEY_FEATURE_LEVEL = "network_config"
        private const val KEY_W3C_AVAILABLE = "w3c_external_trace_id_enabled"
        const val KEY_GENERATED_W3C = "w3c_generated_header"
        const val KEY_CAPTURED_W3C = "w3c_caught_header"

        private const val KEY_ENABLED = "enabled"
        private const val KEY_MAN_ENABLED = "man_enabled"
        const val KEY_AUTOMASKING = "sdk_automasking"
        const val KEY_AUTOMASKING_ENABLED = "enabled"
        const val KEY_AUTOMASKING_HEADER_ADDITIONS = "header_additions"
        const val KEY_AUTOMASKING_QUERY_ADDITIONS = "query_additions"

        private const val KEY_IBG_SANITIZATION_QUERY_PARAMS = "ibg_query_keys"
        private const val DEFAULT_NETWORK_LOG_CHAR_LIMIT = 10240L // 10KB in bytes
        private const val KEY_NETWORK_LOG_CHAR_LIMIT = "network_log_char_limit"
        private const val KEY_LOG_BODY = "log_body"

        /**
         * The three flags use separate bits, so DEFAULT_INTERCEPTOR_STATE is 1 or 2 or 4 = 7. The
         * provider tests value 1, the same bit as FLAG_FEATURE_ENABLED, to choose between V1 and
         * V2 interceptors.
         */
        private const val FLAG_FEATURE_ENABLED = 0x001
        private const val FLAG_REQUEST_BODY_CAPTURE_ENABLED = 0x002
        private const val FLAG_RESPONSE_BODY_CAPTURE_ENABLED = 0x004
        const val DEFAULT_INTERCEPTOR_STATE =
            FLAG_FEATURE_ENABLED or FLAG_REQUEST_BODY_CAPTURE_ENABLED or FLAG_RESPONSE_BODY_CAPTURE_ENABLED
    }
}
