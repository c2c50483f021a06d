/*
 * Filters session ids all-or-nothing against stored rating data: the ids pass unchanged when any
 * stored record qualifies, otherwise an empty list comes back.
 */
package ai.belmetor.library.sessionV3.sync

import ai.belmetor.library.core.InstabugCore
import ai.belmetor.library.sessionV3.cache.SessionCacheManager
import ai.belmetor.library.util.BelmetorSDKLogger
import ai.belmetor.library.util.extenstions.constructErrorMessage
import org.json.JSONObject

internal class SessionRatingBatchingFilter(private val cacheManager: SessionCacheManager) :
    SessionBatchingFilter {

    // Keeps the given sessions only if some stored rating data belongs to a rating session
    override fun invoke(sessionIds: List<Any>): List<Any> = try {
        // Each stored string is parsed as JSON and qualifies with a "dmus" key or "csr" equal to
        // 1; records {csr:0} and {dmus:[]} keep every id, while no records keep none.
        cacheManager.querySessionsStoreRatingData().takeIf { it.isNotEmpty() }
            ?.map { session -> JSONObject(session) }?.map { session -> hasDmus(session) || isRatingSession(session) }
            ?.any { hasRatingData -> hasRatingData }?.takeIf { it }
            ?.let { sessionIds } ?: emptyList()
    } catch (e: Throwable) {
        val message = "Something went wrong while filtering sessions with rate detection data".constructErrorMessage(e)
        InstabugCore.reportError(e, message)
        BelmetorSDKLogger.e("BELMETOR-Core", message, e)
        // Query or parse failures are reported, logged and yield no sessions.
        emptyList()
    }

    private fun hasDmus(jsonObject: JSONObject): Boolean = jsonObject.has("dmus")

    private fun isRatingSession(jsonObject: JSONObject) =
        jsonObject.optInt("csr", 0) == 1
}
