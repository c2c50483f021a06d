/*
 * Stores and updates app launch flows through an AppFlowDao, scoping most reads and writes to one
 * launch id taken lazily from the span ID provider. Every operation except getFlows and clear
 * first checks configurations.enabled and returns null when it is off, so callers can tell a
 * skipped call from a false or zero result. Session changes move flows between sessions:
 * onNewSession tags still-active flows with the current session before migrating them, while
 * onSessionChanged records the old session's flow count, trims it to the request limit and trims
 * the new one to the store limit. Total and dropped counts are written to the session metadata
 * cache.
 */
package ai.belmetor.apm.appflow.handler

import ai.belmetor.apm.appflow.configuration.AppFlowConfigProvider
import ai.belmetor.apm.appflow.log.logDroppedFlowsCount
import ai.belmetor.apm.appflow.model.AppLaunchFlow
import ai.belmetor.apm.cache.handler.session.SessionMetaDataCacheHandler
import ai.belmetor.apm.handler.session.SessionHandler
import ai.belmetor.apm.logger.internal.InternalLogger
import ai.belmetor.library.SpanIDProvider

internal class FlowSessionHandler(
    private val cacheHandler: AppFlowDao,
    private val sessionMetaDataCacheHandler: SessionMetaDataCacheHandler,
    private val sessionHandler: SessionHandler,
    private val configurations: AppFlowConfigProvider,
    private val logger: InternalLogger,
    appLaunchIdProvider: SpanIDProvider
) : AppFlowSessionHandler {

    /**
     * Resolved on first use and then fixed for this handler's lifetime, so all later launch-scoped
     * queries from this handler pass the same id.
     */
    private val appLaunchId by lazy(AppLaunchIdSupplier(appLaunchIdProvider))

    override fun getFlows(sessionId: String): List<AppLaunchFlow> = cacheHandler.retrieveFlows(sessionId)

    override fun clearAppLaunchFlows() {
        if (configurations.enabled) {
            // The launch id is passed to the DAO, which decides which flows count as dangling
            // relative to it.
            cacheHandler.dropDanglingFlows(appLaunchId)
        }
    }

    override fun clear() = cacheHandler.clear()

    override fun updateActiveFlows(id: Int, termination: Boolean?) = if (configurations.enabled) {
        // True when the DAO changed at least one active flow of this launch, false when none
        // matched.
        val affectedRows = cacheHandler.setActiveFlowsEndReason(id, termination, appLaunchId)
        affectedRows > 0
    } else {
        null
    }

    override fun onNewSession(newSession: String): Int? = if (configurations.enabled) {
        // Runs before migrateFlows, so flows that are still active get the current session id set
        // before migration is requested for the new session; the result is the DAO's migrate
        // count.
        abandonCurrentSessionFlows()
        cacheHandler.migrateFlows(newSession, appLaunchId)
    } else {
        null
    }

    override fun onSessionChanged(newSessionId: String, oldSessionId: String?): Boolean? =
        if (configurations.enabled) {
            // When oldSessionId is null, the handler looks up the session before newSessionId; if
            // that is also null, nothing is migrated and the result is false.
            resolveSessionId(oldSessionId, newSessionId)?.let { resolvedId ->
                migrateSessionFlows(newSessionId, resolvedId)
                true
            } ?: false
        } else {
            null
        }

    override fun startFlow(
        appflowName: String,
        startInNs: Long,
        durationInNs: Long,
        warm: Boolean
    ): Boolean? {
        if (configurations.enabled) {
            return insertFlow(appflowName, startInNs, durationInNs, warm)
        }
        return null
    }

    // Marks the active flows when the elapsed time exceeds the configured threshold
    override fun checkIdleTime(startTime: Long, endTime: Long, status: Int) = if (configurations.enabled) {
        (endTime - startTime > configurations.getIdlingTimeThresholdMs()).also { canBeExtended ->
            if (canBeExtended) {
                // The comparison is strict: with a 5000 ms threshold, start 1000 and end 6000 give
                // 5000, which is not above it, so nothing ends and false is returned; end 6001
                // ends this launch's abandoned active flows with the given status and returns
                // true.
                cacheHandler.endAbandonedActiveFlows(appLaunchId, status)
            }
        }
    } else {
        null
    }

    override fun addAttribute(appFlowName: String, attributeKey: String, attributeValue: String) =
        if (configurations.enabled) {
            val rowId = cacheHandler.insertAttribute(appFlowName, attributeKey, attributeValue, appLaunchId)
            // A row id of -1 from the DAO is taken as a failed insert and yields false; any other
            // id counts as success.
            rowId != -1L
        } else {
            null
        }

    override fun removeAttribute(appFlowName: String, attributeKey: String) =
        if (configurations.enabled) {
            val result = cacheHandler.removeFlowAttribute(appFlowName, attributeKey, appLaunchId)
            result > 0 // means there is something was deleted from the db
        } else {
            null
        }

    override fun updateAttributeValue(appFlowName: String, attributeKey: String, newValue: String) =
        if (configurations.enabled) {
            val result = cacheHandler.updateFlowAttribute(appFlowName, attributeKey, newValue, appLaunchId)
            // True when at least one attribute row of this flow in this launch changed.
            result > 0
        } else {
            null
        }

    override fun getAttributesCount(appFlowName: String) = if (configurations.enabled) {
        cacheHandler.getAttributeCount(appFlowName, appLaunchId)
    } else {
        null
    }

    override fun endFlow(appFlowName: String, endTimeInNs: Long) = if (configurations.enabled) {
        val result = cacheHandler.endFlowWithDuration(appFlowName, endTimeInNs, appLaunchId)
        // True when at least one flow of this name in this launch was ended.
        result > 0
    } else {
        null
    }

    /**
     * A null name counts as not started, and the DAO is not queried.
     */
    override fun isFlowNotStarted(appFlowName: String?, hasEnded: Int) = if (configurations.enabled) {
        // No unended flow of this name in this launch.
        appFlowName == null || cacheHandler.getActiveFlowsCount(appFlowName, appLaunchId) == 0
    } else {
        null
    }

    override fun updateFlowStatus(appFlowName: String, status: Int) = if (configurations.enabled) {
        // Ends flows of this name with status as the reason; true when any row changed.
        val result = cacheHandler.endFlowWithReason(appFlowName, status, appLaunchId)
        result > 0
    } else {
        null
    }

    override fun setActiveFlowsAbandoned(abandon: Boolean) = if (configurations.enabled) {
        val result = cacheHandler.setActiveFlowsBackground(abandon, appLaunchId)
        result > 0
    } else {
        null
    }

    override fun filterSessionIds(sessionIds: List<String>) = if (configurations.enabled) {
        // The result comes straight from the DAO for this launch; when the feature is disabled the
        // result is null, not the input list.
        cacheHandler.getUnreadyCoreSessionIds(sessionIds, appLaunchId)
    } else {
        null
    }

    private fun syncFlowCount(sessionId: String) {
        // Reads the live count from the DAO and stores it as the session's total in the metadata
        // cache.
        val currentCount = cacheHandler.getFlowsCount(sessionId)
        sessionMetaDataCacheHandler.setAppFlowsTotalCount(sessionId, currentCount)
    }

    private fun insertFlow(
        name: String,
        startInNs: Long,
        durationInNs: Long,
        warm: Boolean
    ): Boolean {
        // The core session id may be null when there is no current core session; the flow is
        // stamped with this launch's id so that launch-scoped queries find it later.
        val flow = AppLaunchFlow(
            name,
            startInNs,
            durationInNs,
            appLaunchId,
            sessionHandler.getCurrentCoreSession()?.id,
            sessionHandler.getCurrentSessionId(),
            warm
        )
        val rowId = cacheHandler.insertFlow(flow)
        return rowId != -1L
    }

    /**
     * An explicit id takes precedence; otherwise the handler is asked for the session that came
     * before fallback.
     */
    private fun resolveSessionId(sessionId: String?, fallback: String): String? =
        sessionId ?: sessionHandler.getPreviousSessionId(
            fallback
        )

    private fun abandonCurrentSessionFlows() {
        // When there is no current session, no flows are tagged.
        sessionHandler.getCurrentSessionId()?.let { sessionId ->
            cacheHandler.setActiveFlowsCoreSessionId(sessionId, appLaunchId)
        }
    }

    private fun migrateSessionFlows(newSessionId: String, resolvedId: String) {
        // The count is synced before trimming, so the stored total still includes flows that
        // trimming removes: if 2 of 12 flows are dropped, the total stays 12 and the dropped count
        // is 2.
        syncFlowCount(resolvedId)
        trimSessionAndLog(resolvedId)
        trimFlowsToLimit(newSessionId)
    }

    private fun trimSessionAndLog(sessionId: String): Int? {
        val droppedFlows = cacheHandler.trimSessionFlows(sessionId, configurations.getRequestLimit())
        // The dropped count is stored and logged only when trimming removed something; otherwise
        // the result is null and the metadata is left untouched.
        return if (droppedFlows > 0) {
            sessionMetaDataCacheHandler.setAppFlowsDroppedCount(sessionId, droppedFlows)
            logger.logDroppedFlowsCount(droppedFlows)
            droppedFlows
        } else {
            null
        }
    }

    /**
     * Returns the DAO's count for trimming the new session to the configured store limit.
     */
    private fun trimFlowsToLimit(sessionId: String): Int = cacheHandler.trimFlows(sessionId, configurations.getStoreLimit())
}
