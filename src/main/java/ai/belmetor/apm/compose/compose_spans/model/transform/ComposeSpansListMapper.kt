/*
 * Serializes stored span models into one JSON array, reading the screen-loading setting from the
 * configuration provider once per call. Each model with spans becomes an object holding its name
 * and its parsed spans array. When the setting is on and the model is shown as a screen, the
 * object also holds its screen timing.
 */
package ai.belmetor.apm.compose.compose_spans.model.transform

import ai.belmetor.apm.compose.compose_spans.configuration.ComposeSpansConfigurationProvider
import ai.belmetor.apm.compose.compose_spans.model.ComposeSpansCacheModel
import ai.belmetor.apm.di.DependencyProvider
import ai.belmetor.library.map.Mapper

import org.json.JSONArray
import org.json.JSONObject

internal class ComposeSpansListMapper(
    private val configurationProvider: DependencyProvider<*>,
) : Mapper<Any?, Any?> {
    fun toJsonArray(from: List<ComposeSpansCacheModel>?): JSONArray? =
        runCatching {
            val configuration = configurationProvider.invoke() as ComposeSpansConfigurationProvider?
            val isScreenTrackingFlagEnabled = configuration?.isScreenLoadingEnabled ?: false
            // A null or empty list gives null, but a list whose entries all lack spans gives an
            // empty array.
            from
                ?.takeIf { it.isNotEmpty() }
                ?.mapNotNull { toJsonObject(it, isScreenTrackingFlagEnabled) }
                ?.let { JSONArray(it) }
        }.getOrNull()

    override fun map(from: Any?): Any? = toJsonArray(from as List<ComposeSpansCacheModel>?)

    private fun toJsonObject(
        from: ComposeSpansCacheModel,
        isScreenTrackingFlagEnabled: Boolean
    ): JSONObject? {
        if (from.spansJsonString.isNullOrEmpty()) {
            return null
        }
        return JSONObject().apply {
            put(KEY_NAME, from.name)
            if (isScreenTrackingFlagEnabled) {
                addScreenFields(from)
            }
            put(KEY_SPANS, JSONArray(from.spansJsonString))
        }
    }

    private fun JSONObject.addScreenFields(from: ComposeSpansCacheModel) {
        if (from.shouldShowAsScreen) {
            put(KEY_IS_SCREEN_LOAD, from.shouldShowAsScreen)
            put(KEY_START_TIMESTAMP_MICROS, from.startTimestampMicros)
            put(KEY_DURATION_MICROS, from.durationMicros)
        }
    }

    companion object {
        const val KEY_NAME = "n"
        const val KEY_SPANS = "stgs"
        const val KEY_IS_SCREEN_LOAD = "isl"
        const val KEY_START_TIMESTAMP_MICROS = "st"
        const val KEY_DURATION_MICROS = "dmus"
    }
}
