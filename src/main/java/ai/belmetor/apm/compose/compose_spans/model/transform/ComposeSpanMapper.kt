/*
 * Turns a complete set of six phase captures into a storable model. The captures are packed as a
 * JSON array of three phase objects, each with a name, start and duration. The screen start and
 * total duration are kept only when the composable is shown as a screen, and are 0 otherwise.
 */
package ai.belmetor.apm.compose.compose_spans.model.transform

import ai.belmetor.apm.compose.compose_spans.model.ComposeSpanCaptures
import ai.belmetor.apm.compose.compose_spans.model.ComposeSpansCacheModel
import ai.belmetor.apm.model.EventTimeMetricCapture
import ai.belmetor.library.map.Mapper

import java.util.concurrent.TimeUnit

import org.json.JSONArray
import org.json.JSONObject

internal class ComposeSpanMapper : Mapper<Any?, Any?> {

    private fun buildSpanArray(captures: Array<EventTimeMetricCapture?>): JSONArray {
        return JSONArray().apply {
            // Slots pair up as start and end: 0 and 1 for composition, 2 and 3 for
            // measuringAndLayout, 4 and 5 for rendering. Because convert checks completeness
            // first, all three objects are always put.
            buildPhaseJson(captures, "composition", 0, 1)?.let { put(it) }
            buildPhaseJson(captures, "measuringAndLayout", 2, 3)?.let { put(it) }
            buildPhaseJson(captures, "rendering", 4, 5)?.let { put(it) }
        }
    }

    private fun computeDuration(captures: Array<EventTimeMetricCapture?>): Long {
        val start = captures.firstOrNull()?.microTime ?: 0L
        val end = captures.lastOrNull()?.microTime ?: 0L
        return end - start
    }

    private fun buildPhaseJson(
        captures: Array<EventTimeMetricCapture?>,
        name: String,
        startIndex: Int,
        endIndex: Int
    ): JSONObject? {
        val start = captures[startIndex] ?: return null
        val end = captures[endIndex] ?: return null
        return JSONObject().apply {
            put("n", name)
            put("st", start.timeStampMicro)
            // Duration comes from the nanoTime gap, truncated to microseconds: a gap of 2,500,900
            // ns gives 2500.
            put("dmus", TimeUnit.NANOSECONDS.toMicros(end.nanoTime - start.nanoTime))
        }
    }

    fun convert(from: ComposeSpanCaptures): ComposeSpansCacheModel? {
        // Partial captures give null rather than a model.
        if (!from.isComplete()) return null
        return ComposeSpansCacheModel(
            name = from.composableName,
            spansJsonString = buildSpanArray(from.captures).toString(),
            shouldShowAsScreen = from.shouldShowAsScreen,
            startTimestampMicros = if (from.shouldShowAsScreen) from.startTimestampMicros else 0L,
            durationMicros = if (from.shouldShowAsScreen) {
                computeDuration(from.captures)
            } else {
                0L
            }
        )
    }

    override fun map(from: Any?): Any? = convert(from as ComposeSpanCaptures)
}
