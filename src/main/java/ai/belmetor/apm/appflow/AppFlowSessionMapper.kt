/*
 * Writes a session's app flow block under the ts key, holding two drop counters and the mapped
 * flow list, each left out when it is zero or empty. The counters are derived from totalCount and
 * requestLimitDroppedCount on the model's FrameRateRules, which the session trimmer sets when it
 * cuts flows.
 */
package ai.belmetor.apm.appflow

import ai.belmetor.apm.appflow.model.AppFlowSpan
import ai.belmetor.apm.cache.model.FrameRateRules
import ai.belmetor.apm.cache.model.SessionCacheModel
import ai.belmetor.apm.networking.mapping.sessions.SessionJsonFiller
import ai.belmetor.library.map.Mapper
import org.json.JSONArray
import org.json.JSONObject

/**
 * Maps collected app flow data from session cache model to JSON representation.
 */
internal class AppFlowSessionMapper(
    private val appFlowMapper: Mapper<List<AppFlowSpan>?, JSONArray?>
) : SessionJsonFiller {

    companion object {
        private const val TYPE_FLOWS = "ts"
        private const val CHILD_FLOW_DCSL = "dcsl"
        private const val CHILD_FLOW_DCRL = "dcrl"
        private const val CHILD_FLOW_LIST = "tl"
    }

    override fun mapSessionJson(model: SessionCacheModel, sessionJsonObject: JSONObject) {
        // When the model has no counts object, nothing is written, not even an empty block.
        val counts = model.appFlowCounts ?: return

        // This returns early only when the flow list size and totalCount sum to zero or less.
        if (!hasPendingCounts(counts, model.appFlows?.size ?: 0)) {
            return
        }

        // Calculate trimming
        val droppedCount = counts.totalCount
        var notDroppedCount = 0
        var droppedDueToSizeLimit = 0

        if (droppedCount > 0) {
            // For example, totalCount 12, 5 kept flows and requestLimitDroppedCount 4 give
            // totalDrops 7, so dcsl is 3 and dcrl is 4. When totalDrops is below maxDrops, both
            // counters stay zero.
            val totalDrops = droppedCount - (model.appFlows?.size ?: 0)
            val maxDrops = counts.requestLimitDroppedCount
            if (totalDrops > 0 && totalDrops >= maxDrops) {
                droppedDueToSizeLimit = totalDrops - maxDrops
                notDroppedCount = maxDrops
            }
        }

        val aggregatedResults = JSONObject().apply {
            if (droppedDueToSizeLimit > 0) {
                put(CHILD_FLOW_DCSL, droppedDueToSizeLimit)
            }
            if (notDroppedCount > 0) {
                put(CHILD_FLOW_DCRL, notDroppedCount)
            }
            // A null or empty array from the mapper leaves tl out.
            appFlowMapper.map(model.appFlows)?.let { jsonArray ->
                if (jsonArray.length() > 0) {
                    put(CHILD_FLOW_LIST, jsonArray)
                }
            }
        }

        // The ts key is still written when aggregatedResults ends up empty.
        sessionJsonObject.put(TYPE_FLOWS, aggregatedResults)
    }

    private fun hasPendingCounts(counts: FrameRateRules, currentSize: Int): Boolean {
        return (currentSize + counts.totalCount) > 0
    }
}
