/*
 * Builds the ContentValues row for one cached span model, paired with the session id string in the
 * pair's second slot. The show-as-screen flag is stored as 1 or 0.
 */
package ai.belmetor.apm.compose.compose_spans.model.transform

import ai.belmetor.apm.compose.compose_spans.model.ComposeSpansCacheModel
import ai.belmetor.library.map.Mapper

import android.content.ContentValues

internal class ComposeSpanValuesMapper : Mapper<Any?, Any?> {
    fun toContentValues(from: Pair<ComposeSpansCacheModel, String>): ContentValues {
        return ContentValues().apply {
            put("composable_name", from.first.name)
            put("spans", from.first.spansJsonString)
            put("session_id", from.second)
            put("show_as_screen", if (from.first.shouldShowAsScreen) 1 else 0)
            put("start_timestamp_micros", from.first.startTimestampMicros)
            put("duration_micros", from.first.durationMicros)
        }
    }

    /**
     * Only the Pair type is checked at the cast; wrong element types fail later, when first and
     * second are read.
     */
    override fun map(from: Any?): Any? = toContentValues(from as Pair<ComposeSpansCacheModel, String>)
}
