/*
 * Holds a termination snapshot that also records a capture time and whether an ANR or a crash has
 * been flagged. Factory.capture builds each field from the previous snapshot plus an optional
 * state string, which can set or clear those flags. fromJson and toJson round-trip the data
 * through the shared serializer, with extra TIMESTAMP, IS_IN_ANR and HAS_CRASHED keys.
 */
package ai.belmetor.terminations

import ai.belmetor.commons.logging.getOrReportError
import ai.belmetor.commons.utils.ForegroundUtils
import ai.belmetor.library.util.extenstions.optNullableString

import android.content.Context

import org.json.JSONObject

internal data class PreAndroidRTerminationSnapshot(
    val timestamp: Long,
    override val foregroundTimeline: List<Boolean>,
    override val sessionCompositeId: String?,
    val isInAnr: Boolean,
    val hasCrashed: Boolean
) : TerminationSnapshot {

    internal object Factory {

        /**
         * Both parameters default to null, so a bare capture(ctx) gives a one-entry timeline with
         * both flags false. A null or unrecognised state keeps the previous flags.
         */
        fun capture(
            ctx: Context,
            previous: PreAndroidRTerminationSnapshot? = null,
            state: String? = null
        ): PreAndroidRTerminationSnapshot {
            return PreAndroidRTerminationSnapshot(
                System.currentTimeMillis(),
                buildForegroundTimeline(ForegroundUtils.isInForeground(ctx), previous),
                TerminationSnapshot.Helpers.resolveSessionCompositeId(previous),
                resolveIsInAnr(state, previous?.isInAnr ?: false),
                resolveHasCrashed(state, previous?.hasCrashed ?: false)
            )
        }

        /**
         * Example: previous true with "Anr Recovery" gives false, while previous true with "Crash"
         * or null stays true. Previous false with "Anr" gives true.
         */
        private fun resolveIsInAnr(state: String?, previous: Boolean): Boolean {
            return when (state) {
                "Anr" -> true
                "Anr Recovery" -> false
                else -> previous
            }
        }

        /**
         * Only "Crash" sets this flag and nothing here clears it, so once true it stays true for
         * every capture chained from that snapshot.
         */
        private fun resolveHasCrashed(state: String?, previous: Boolean): Boolean {
            return when (state) {
                "Crash" -> true
                else -> previous
            }
        }

        /**
         * This is the same rolling window as the post-R snapshot: append the current state, then
         * drop the single oldest entry if the list exceeds 10. For example, 10 stored entries
         * become 11 and are trimmed back to 10.
         */
        private fun buildForegroundTimeline(
            isInForeground: Boolean,
            previous: PreAndroidRTerminationSnapshot?
        ): List<Boolean> {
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

        fun fromJson(json: JSONObject?): PreAndroidRTerminationSnapshot? {
            return runCatching {
                // This is a non-local return from fromJson, so a null json gives null without
                // reporting an error.
                json ?: return null
                // TIMESTAMP, IS_IN_ANR and HAS_CRASHED use the throwing getters, so JSON missing
                // any of them falls to getOrReportError's null rather than to defaults. Only
                // SESSION_COMPOSITE_ID is optional.
                PreAndroidRTerminationSnapshot(
                    foregroundTimeline = json.getJSONArray("FOREGROUND_TIMELINE").let { jsonArray ->
                        List(jsonArray.length()) { jsonArray.getBoolean(it) }
                    },
                    sessionCompositeId = json.optNullableString("SESSION_COMPOSITE_ID"),
                    timestamp = json.getLong("TIMESTAMP"),
                    isInAnr = json.getBoolean("IS_IN_ANR"),
                    hasCrashed = json.getBoolean("HAS_CRASHED")
                )
            }.getOrReportError(null, "Error while parsing the PreAndroidRTerminationSnapshot.")
        }
    }

    /**
     * Adds this class's three fields to the shared serializer's object. If the serializer returns
     * null, apply is skipped and null is returned. Any exception from put goes to getOrReportError
     * with a null fallback.
     */
    override fun toJson(): JSONObject? {
        return kotlin.runCatching {
            TerminationSnapshot.JsonSerializer.serialize(this)?.apply {
                put("TIMESTAMP", timestamp)
                put("IS_IN_ANR", isInAnr)
                put("HAS_CRASHED", hasCrashed)
            }
        }.getOrReportError(null, "error while serialized PreAndroidRTerminationSnapshot to JsonObject")
    }
}
