/*
 * Holds a termination snapshot made of a rolling foreground timeline and a session composite id.
 * Factory.capture appends the current foreground state to the previous timeline and resolves the
 * session id from that previous snapshot. fromJson reads FOREGROUND_TIMELINE and
 * SESSION_COMPOSITE_ID, and toJson delegates to the shared serializer.
 * PostAndroidRTerminationCaptor chains fromJson into capture, so each capture carries the stored
 * history forward.
 */
package ai.belmetor.terminations

import ai.belmetor.commons.logging.getOrReportError
import ai.belmetor.commons.utils.ForegroundUtils
import ai.belmetor.library.util.extenstions.optNullableString

import android.content.Context

import org.json.JSONObject

internal data class PostAndroidRTerminationSnapshot(
    override val foregroundTimeline: List<Boolean>,
    override val sessionCompositeId: String?
) : TerminationSnapshot {

    internal object Factory {
        fun capture(ctx: Context, previous: PostAndroidRTerminationSnapshot?): PostAndroidRTerminationSnapshot {
            return PostAndroidRTerminationSnapshot(
                buildForegroundTimeline(ForegroundUtils.isInForeground(ctx), previous),
                TerminationSnapshot.Helpers.resolveSessionCompositeId(previous)
            )
        }

        private fun buildForegroundTimeline(
            isInForeground: Boolean,
            previous: PostAndroidRTerminationSnapshot?
        ): List<Boolean> {
            // Example: a previous timeline of 10 entries plus the new state gives 11, and
            // subList(1, 11) drops the oldest to leave 10. With 3 entries the result has 4. With
            // no previous snapshot the timeline is just the current state. Only one entry is
            // dropped per call, so the cap of 10 holds only if the stored list already has at most
            // 10.
            return previous?.let {
                val timeline = it.foregroundTimeline.toMutableList()
                timeline.add(isInForeground)
                // Keep only the 10 most recent foreground states
                if (timeline.size > 10) {
                    timeline.subList(1, timeline.size).toList()
                } else {
                    timeline.toList()
                }
            } ?: listOf(isInForeground)
        }
    }

    internal companion object {
        fun fromJson(json: JSONObject?): PostAndroidRTerminationSnapshot? {
            return runCatching {
                // Because runCatching is inline, this return leaves fromJson itself, so a null
                // json yields null without going through error reporting.
                json ?: return null
                // FOREGROUND_TIMELINE is required, so a missing key or a non-boolean element
                // throws and is handed to getOrReportError with null as the fallback.
                // SESSION_COMPOSITE_ID may be absent.
                PostAndroidRTerminationSnapshot(
                    (json.getJSONArray("FOREGROUND_TIMELINE").let { jsonArray ->
                        List(jsonArray.length()) {
                            jsonArray.getBoolean(it)
                        }
                    }),
                    json.optNullableString("SESSION_COMPOSITE_ID")
                )
            }.getOrReportError(null, "Error while parsing the PostAndroidRTerminationSnapshot.")
        }
    }

    /**
     * This class adds no fields beyond the interface's two, so the shared serializer's output is
     * returned as is.
     */
    override fun toJson(): JSONObject? {
        return TerminationSnapshot.JsonSerializer.serialize(this)
    }
}
