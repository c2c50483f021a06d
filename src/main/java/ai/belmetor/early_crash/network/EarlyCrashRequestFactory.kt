/*
 * Builds the POST /crashes request for a cached crash JSON. An app token is resolved first;
 * without one, nothing is built and null is returned. When a token exists, the feature-flag
 * section of the JSON is rewritten in place according to the configured mode, and the same, now
 * changed, object becomes the request body, so the caller's JSON is changed too.
 */
package ai.belmetor.early_crash.network

import ai.belmetor.commons.logging.logError
import ai.belmetor.library.factory.ParameterizedFactory
import ai.belmetor.library.featuresflags.HelperMethods
import ai.belmetor.library.featuresflags.di.FeaturesFlagServiceLocator
import ai.belmetor.library.featuresflags.mappers.featuresFlagsAsJson
import ai.belmetor.library.networkv2.request.AppTokenProvider
import ai.belmetor.library.networkv2.request.Request
import ai.belmetor.library.settings.SettingsManager

import org.json.JSONArray
import org.json.JSONObject

internal class EarlyCrashRequestFactory(private val settingsManager: SettingsManager) : ParameterizedFactory<JSONObject> {

    override fun create(type: JSONObject): Request? {
        return resolveAppToken(type)
            ?.let { tokenProvider ->
                applyFeatureFlags(type)

                Request.Builder()
                    .endpoint("/crashes")
                    .method("POST")
                    .tokenProvider(tokenProvider)
                    .setRequestBodyJsonObject(type)
                    .build()
            }
    }

    private fun resolveAppToken(earlyCrashJson: JSONObject): AppTokenProvider? {
        // A token stored in the crash JSON wins over the settings manager's early app token.
        val applicationToken = earlyCrashJson.getStringOrNull("application_token")
            ?: settingsManager.earlyAppToken

        // When neither source gives a token, an error is logged and create returns null, so the
        // flag rewrite never runs.
        return applicationToken
            ?.let { createTokenProvider(it) }
            ?: run {
                logError("Early crash request factory cannot resolve Belmetor SDK app token")
                null
            }
    }

    private fun createTokenProvider(applicationToken: String): AppTokenProvider {
        return EarlyCrashAppTokenProvider(applicationToken)
    }

    private fun applyFeatureFlags(earlyCrashJson: JSONObject) {
        // Any exception in the rewrite is discarded and the request is still built from the JSON
        // as it then stands; e.g. mode 1 with no "ff" array throws before the put, leaving the
        // payload unchanged.
        runCatching {
            when (FeaturesFlagServiceLocator.getFeaturesFlagsConfigsProvider().mode) {
                // Feature flags are dropped from the payload
                0 -> earlyCrashJson.remove(KEY_FF)

                // Feature flags are kept under "ff" in their JSON form
                1 -> {
                    val ffArray = earlyCrashJson.getJSONArray(KEY_FF)
                    val ffObject = featuresFlagsAsJson(ffArray)
                    earlyCrashJson.put(KEY_FF, ffObject)
                }

                // Feature flags are moved into the experiments array
                2 -> {
                    // A missing or non-array entry falls back to an empty array, so this mode
                    // still runs when either key is absent.
                    val legacyExperiments = try {
                        earlyCrashJson.getJSONArray(KEY_FF)
                    } catch (e: Throwable) {
                        JSONArray()
                    }
                    val experiments = try {
                        earlyCrashJson.getJSONArray(KEY_EXPERIMENTS)
                    } catch (e: Throwable) {
                        JSONArray()
                    }

                    // Each ff entry must be a JSON object; e.g. two ff entries and one existing
                    // experiment end as three experiments, and ff is then removed.
                    for (index in 0 until legacyExperiments.length()) {
                        val legacyExperiment = legacyExperiments.getJSONObject(index)
                        experiments.put(HelperMethods.formatFeaturesFlagList(legacyExperiment))
                    }

                    earlyCrashJson.put(KEY_EXPERIMENTS, experiments)
                    earlyCrashJson.remove(KEY_FF)
                }

                else -> Unit
            }
        }
    }

    /**
     * A missing application_token gives null here, which lets the settings fallback apply.
     */
    private fun JSONObject.getStringOrNull(key: String): String? {
        return runCatching { getString(key) }.getOrNull()
    }

    private companion object {
        private const val KEY_FF = "ff"
        private const val KEY_EXPERIMENTS = "experiments"
    }
}
