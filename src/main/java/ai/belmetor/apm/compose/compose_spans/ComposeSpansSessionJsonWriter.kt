/*
 * Adds a compose spans section to a session's JSON when the session's frame rate rules report at
 * least one compose span. The section carries the dropped and filtered-out counts only when they
 * are positive, and the mapped span list only when the mapper returns one.
 */
package ai.belmetor.apm.compose.compose_spans

import ai.belmetor.apm.cache.model.SessionCacheModel
import ai.belmetor.apm.compose.compose_spans.model.ComposeSpansCacheModel
import ai.belmetor.apm.networking.mapping.sessions.SessionJsonFiller
import ai.belmetor.library.map.Mapper
import org.json.JSONArray
import org.json.JSONObject

internal class ComposeSpansSessionJsonWriter(
    private val mapper: Mapper<List<ComposeSpansCacheModel>, JSONArray>,
) : SessionJsonFiller {
    override fun writeSessionJson(
        model: SessionCacheModel,
        sessionJsonObject: JSONObject,
    ) {
        // With no frame rate rules, or a total count of zero, the session JSON is left untouched.
        // Otherwise cps is written even when it ends up empty, for example with no drops, no
        // filtered spans and a null mapping.
        model.getFrameRateRules()?.takeIf { it.getComposeSpansTotalCount() > 0 }?.let {
            val cpJsonObject = JSONObject()
            // A null span list counts as zero spans when the dropped count is worked out.
            val totalSpanCount = model.getComposeSpans()?.size ?: 0
            val droppedSpansCount = it.getDroppedComposeSpansCount(totalSpanCount)

            if (droppedSpansCount > 0) {
                cpJsonObject.put("dcsl", droppedSpansCount)
            }

            val filteredOutSpansCount = it.getFilteredOutComposeSpansCount()

            if (filteredOutSpansCount > 0) {
                cpJsonObject.put("dcrl", filteredOutSpansCount)
            }

            mapper.map(model.getComposeSpans())?.let { composableSpans ->
                cpJsonObject.put("cl", composableSpans)
            }

            sessionJsonObject.put(
                "cps",
                cpJsonObject,
            )
        }
    }
}
