/*
 * Adds a session's UI trace section to its JSON. fill maps the stored traces to an array through
 * the UiTraceMapper. When there is such an array or a positive total count in the trace metadata,
 * it writes an object under "uis" that holds the counters from the four put helpers and, if
 * present, the array under "uil". Each helper reads one rate-limited count, derives one
 * storage-limited count from the metadata and writes only nonzero values.
 */
package ai.belmetor.apm.uitrace

import ai.belmetor.apm.cache.model.SessionCacheModel
import ai.belmetor.apm.networking.mapping.sessions.SessionJsonFiller
import ai.belmetor.apm.networking.mapping.uitrace.UiTraceMapper
import org.json.JSONObject

internal class UiTraceSessionMapper(
    private val mapper: UiTraceMapper
) : SessionJsonFiller {

    private fun putFrozenFrameMetrics(
        jsonObject: JSONObject,
        sessionCacheModel: SessionCacheModel
    ) {
        // Missing metadata skips both frozen-frame keys, and without stored traces only the
        // rate-limited key can be written.
        sessionCacheModel.getUiTraceMetaData()?.let {
            // Add dcrl
            val dcrl = it.getFrozenFramesRateLimitedCount()
            if (dcrl != 0) {
                jsonObject.put(
                    "sr_f_dcrl",
                    dcrl
                )
            }

            // Add dcsl
            sessionCacheModel.getUiTraces()?.let { uiTraceCacheModels ->
                val totalFrozenFrames =
                    uiTraceCacheModels.sumOf { e -> e.getFrozenFramesCount() }

                // The metadata derives this value from the number of frozen frames summed over all
                // stored traces. For example, traces with 2 and 3 frozen frames pass 5.
                val dcsl =
                    it.getFrozenFramesStorageLimitedCount(
                        totalFrozenFrames
                    )

                if (dcsl != 0) {
                    jsonObject.put(
                        "sr_f_dcsl",
                        dcsl
                    )
                }
            }
        }
    }

    private fun putSlowFrameMetrics(
        jsonObject: JSONObject,
        sessionCacheModel: SessionCacheModel
    ) {
        sessionCacheModel.getUiTraceMetaData()?.let {
            // Add dcrl
            val dcrl = it.getSlowFramesRateLimitedCount()
            if (dcrl != 0) {
                jsonObject.put(
                    "sr_s_dcrl",
                    dcrl
                )
            }

            // Add dcsl
            sessionCacheModel.getUiTraces()?.let { uiTraceCacheModels ->
                val totalSlowFrames =
                    uiTraceCacheModels.sumOf { e -> e.getSlowFramesCount() }

                // Follows the same pattern as the frozen-frame case but passes the summed
                // slow-frame counts.
                val dcsl =
                    it.getSlowFramesStorageLimitedCount(
                        totalSlowFrames
                    )

                if (dcsl != 0) {
                    jsonObject.put(
                        "sr_s_dcsl",
                        dcsl
                    )
                }
            }
        }
    }

    private fun putTotalFrameMetrics(
        jsonObject: JSONObject,
        sessionCacheModel: SessionCacheModel
    ) {
        sessionCacheModel.getUiTraceMetaData()?.let {
            // Add dcrl
            val dcrl = it.getUiTracesRateLimitedCount()
            if (dcrl != 0) {
                jsonObject.put(
                    "dcrl",
                    dcrl
                )
            }

            // Add dcsl
            val uiTraceCount = sessionCacheModel.getUiTraces()?.size ?: 0
            // A null trace list counts as 0 stored traces here instead of skipping the key, unlike
            // the two frame helpers.
            val dcsl = it.getUiTracesStorageLimitedCount(uiTraceCount)

            if (dcsl != 0) {
                jsonObject.put("dcsl", dcsl)
            }
        }
    }

    private fun putWebViewMetrics(
        jsonObject: JSONObject,
        sessionCacheModel: SessionCacheModel
    ) {
        sessionCacheModel.getUiTraceMetaData()?.let {
            // Add dcrl
            val dcrl = it.getWebViewTracesRateLimitedCount()
            if (dcrl != 0) {
                jsonObject.put(
                    "wv_dcrl",
                    dcrl
                )
            }

            // Add dcsl
            val dcsl = it.getWebViewTracesStorageLimitedCount(sessionCacheModel.getWebViewTracesCount())
            // This value is derived from the session's own web view trace count, not from the UI
            // trace list.
            if (dcsl != 0) {
                jsonObject.put("wv_dcsl", dcsl)
            }
        }
    }

    override fun fill(model: SessionCacheModel, sessionJsonObject: JSONObject) {
        // An empty trace list is treated like null, so an empty "uil" array is never written.
        model.getUiTraces()?.takeIf { it.isNotEmpty() }
            ?.let { mapper.toJsonArray(it) }
            .let { uiTraceArray ->
                (model.getUiTraceMetaData()
                    ?.getUiTracesTotalCount() ?: 0)
                    .takeIf { totalCount -> totalCount > 0 || uiTraceArray != null }
                    ?.let {
                        // Add ui trace details values
                        val jsonObject = JSONObject()

                        // Add rendering metrics to ui trace details
                        putRenderingMetrics(jsonObject, model)

                        uiTraceArray?.let { jsonArray ->
                            jsonObject.put("uil", jsonArray)
                        }

                        // For example, a metadata total of 4 with no stored traces still writes
                        // "uis" holding counters only, while a total of 0 with no traces writes
                        // nothing.
                        sessionJsonObject.put("uis", jsonObject)
                    }
            }
    }

    private fun putRenderingMetrics(
        jsonObject: JSONObject,
        sessionCacheModel: SessionCacheModel
    ) {
        // Each helper reads the model independently and adds its own keys, so the order only
        // affects key insertion.
        putTotalFrameMetrics(jsonObject, sessionCacheModel)
        putSlowFrameMetrics(jsonObject, sessionCacheModel)
        putFrozenFrameMetrics(jsonObject, sessionCacheModel)
        putWebViewMetrics(jsonObject, sessionCacheModel)
    }
}
