/*
 * Deletes on-disk monitoring span directories whose session id no longer appears among the
 * sessions returned by SessionCacheManager. It reads the cached ids once, wraps the filtering in a
 * SpansSelector and hands that selector to the data store. The data store applies the selector
 * when its queued delete task runs.
 */
package ai.belmetor.library.sessionreplay.monitoring

import ai.belmetor.library.internal.filestore.SpansSelector
import ai.belmetor.library.logscollection.LogsGarbageCollector
import ai.belmetor.library.sessionV3.cache.SessionCacheManager
import ai.belmetor.library.util.extenstions.logDebug
import ai.belmetor.library.util.extenstions.logInfo

/**
 * Deletes monitoring directories of sessions that are no longer
 * present in the session cache.
 */
internal class SessionCacheGarbageCollector(
    private val sessionCacheManager: SessionCacheManager,
    private val dataStore: SessionDataStore,
) : LogsGarbageCollector {
    override fun invoke() {
        logInfo("[Monitoring] Garbage collector running...", "BELMETOR-SR")
        val cachedSessionIds = sessionCacheManager.getSessions()
            .map { it.sessionId }
        logDebug("[Monitoring] Found sessions $cachedSessionIds in cache", "BELMETOR-SR")
        // The selector is evaluated later against the data store's own directory, which must be a
        // MonitoringDirectory or the cast fails.
        val selector = SpansSelector { directory ->
            filterIrrelevantDirectories(cachedSessionIds, directory as MonitoringDirectory)
        }
        dataStore.deleteSpans(selector)
    }

    private fun filterIrrelevantDirectories(
        cachedSessionsIds: List<String>,
        directory: MonitoringDirectory,
    ): List<SessionDirectory> {
        // For example, cached ids [a, b] and directories for a and c select only c; an empty cache
        // selects every session directory.
        val irrelevantDirectories =
            directory.sessionDirectories.filter { !cachedSessionsIds.contains(it.sessionId) }
        logDebug(
            "[Monitoring] Deduced irrelevant directories " +
                irrelevantDirectories.map { it.sessionId },
            "BELMETOR-SR"
        )
        return irrelevantDirectories
    }
}
