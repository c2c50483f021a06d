/*
 * Reads every flow for a session from the handler, keeps at most flowsPerSessionLimit of the
 * newest and stores them on the cache model. When any flows are cut, the counts record the
 * original total and how many were dropped.
 */
package ai.belmetor.apm.appflow

import ai.belmetor.apm.appflow.configuration.AppFlowConfigProvider
import ai.belmetor.apm.appflow.handler.AppFlowSessionHandler
import ai.belmetor.apm.appflow.model.AppFlowSpan
import ai.belmetor.apm.cache.model.FrameRateRules
import ai.belmetor.apm.cache.model.SessionCacheModel
import ai.belmetor.apm.networking.mapping.sessions.SessionCacheUpdater

/**
 * Trims the app flows of a session in the session cache and updates their counts.
 */
internal class AppFlowSessionTrimmer(
    private val sessionHandler: AppFlowSessionHandler,
    private val configurationProvider: AppFlowConfigProvider,
) : SessionCacheUpdater {

    override fun updateSessionCache(sessionId: String, sessionCacheModel: SessionCacheModel) {
        val allFlows = sessionHandler.getAppFlows(sessionId)
        // For example, 8 flows with a limit of 5 keep the 5 newest and record a total of 8 with 3
        // dropped.
        val trimmedFlows = trimSessions(allFlows, configurationProvider.flowsPerSessionLimit)

        // The total must come from allFlows and not from the trimmed list, or the dropped count
        // would always be zero.
        updateSessionCounts(
            sessionCacheModel.appFlowCounts,
            trimmedFlows.size,
            allFlows.size
        )

        sessionCacheModel.appFlows = trimmedFlows
    }

    private fun trimSessions(
        sessions: List<AppFlowSpan>,
        limit: Int
    ): List<AppFlowSpan> {
        // A list within the limit keeps its original order; only an oversized list is re-sorted
        // newest first.
        return if (sessions.size > limit) {
            sessions
                .sortedWith(SessionSortComparator())
                .take(limit)
        } else {
            sessions
        }
    }

    private fun updateSessionCounts(
        counts: FrameRateRules?,
        currentSize: Int,
        totalSize: Int
    ) {
        // The counts are left untouched when nothing was cut or when the model has no counts
        // object.
        if (counts != null && currentSize < totalSize) {
            counts.totalCount = totalSize
            counts.requestLimitDroppedCount = totalSize - currentSize
        }
    }

    private class SessionSortComparator : Comparator<AppFlowSpan> {
        override fun compare(o1: AppFlowSpan, o2: AppFlowSpan): Int {
            // The swapped arguments sort by timestamp in descending order, so take keeps the
            // latest flows.
            return compareValues(o2.timestamp, o1.timestamp)
        }
    }
}
