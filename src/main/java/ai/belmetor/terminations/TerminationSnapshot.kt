package ai.belmetor.terminations

import ai.belmetor.commons.logging.getOrReportError
import ai.belmetor.library.AppLaunchIDProvider
import org.json.JSONArray
import org.json.JSONObject

/**
 * What a termination captor records of the app at each capture: whether it was in the foreground
 * (the latest captures, oldest first) and the session it belongs to.
 */
internal interface TerminationSnapshot {
    val foregroundTimeline: List<Boolean>
    val sessionCompositeId: String?

    fun toJson(): JSONObject?

    object Helpers {
        /** The previous snapshot's session, else this launch's. */
        fun resolveSessionCompositeId(previous: TerminationSnapshot?): String? =
            previous?.sessionCompositeId ?: AppLaunchIDProvider.spanId
    }

    object JsonSerializer {
        fun serialize(snapshot: TerminationSnapshot): JSONObject? = runCatching {
            JSONObject().apply {
                put("FOREGROUND_TIMELINE", JSONArray(snapshot.foregroundTimeline))
                snapshot.sessionCompositeId?.let { put("SESSION_COMPOSITE_ID", it) }
            }
        }.getOrReportError(null, "Error while serializing the termination snapshot.")
    }
}
