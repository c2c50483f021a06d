/*
 * Saves compose spans for a session and keeps the cache within its limits. saveSpans inserts only
 * when the provider reports the feature enabled. It then bumps the session's span count, prunes
 * the session's oldest spans beyond the request limit, trims the whole table to the store limit
 * and records how many session spans were dropped. Reads and resets delegate to
 * ComposeSpansDbHandler.
 */
package ai.belmetor.apm.compose.compose_spans.handler

import ai.belmetor.apm.cache.handler.session.SessionMetaDataCacheHandler
import ai.belmetor.apm.compose.compose_spans.configuration.ComposeSpansConfigurationProvider
import ai.belmetor.apm.compose.compose_spans.model.ComposeSpansCacheModel
import ai.belmetor.apm.logger.internal.InternalLogger

class ComposeSpansCacheHandler(
    private val composeSpansCacheHandler: ComposeSpansDbHandler,
    private val metaDataCacheHandler: SessionMetaDataCacheHandler,
    private val configurations: ComposeSpansConfigurationProvider,
    private val logger: InternalLogger
) : ComposeSpansHandler {

    override fun saveSpans(model: ComposeSpansCacheModel, sessionId: String?) {
        sessionId ?: run {
            logger.warn("No sessions found, skipping saving compose spans")
            return
        }

        // When the feature is disabled, nothing is inserted and the method returns before any
        // counters or pruning run.
        val insertedSpanId = if (configurations.getEnabled()) {
            composeSpansCacheHandler.insertSpan(model, sessionId)
        } else {
            null
        }

        // -1 is the failed-insert value from the database handler, so counters change only after a
        // row was stored.
        if (insertedSpanId == null || insertedSpanId == -1L) return

        // increment the spans count of current session
        metaDataCacheHandler.incrementSpansCount(sessionId, 1)

        val deletedCount = composeSpansCacheHandler.deleteOldSpans(sessionId, configurations.getRequestLimit())

        composeSpansCacheHandler.trimSpans(configurations.getStoreLimit())

        // Only session pruning feeds the dropped count; rows removed by trimSpans are not counted.
        if (deletedCount > 0) {
            metaDataCacheHandler.setDroppedSpansCount(sessionId, deletedCount)
            logger.debug("Composable spans dropped count: $deletedCount")
        }
    }

    override fun resetSpans() {
        composeSpansCacheHandler.resetSpans()
    }

    override fun getSpans(sessionId: String): List<ComposeSpansCacheModel> {
        return composeSpansCacheHandler.querySpans(sessionId) ?: emptyList()
    }

    /**
     * Removes ALL stored spans and resets the session spans count
     * */
    override fun clearAll() {
        composeSpansCacheHandler.deleteAllSpans()
        metaDataCacheHandler.resetSpansCount()
    }
}
