/*
 * Keeps only the last JSON object passed to add, so aggregate parses just that one, or returns
 * null if add was never called.
 */
package ai.belmetor.library.sessionreplay.monitoring

import ai.belmetor.library.internal.filestore.DataAggregator
import org.json.JSONObject

internal class SRAnalyticsAggregator() : DataAggregator<SRAnalytics?> {

    private var jsonData: JSONObject? = null

    override fun add(data: JSONObject) {
        jsonData = data
    }

    override fun aggregate(): SRAnalytics? = jsonData?.let {
        SRAnalytics.SRAnalyticsParser.fromJson(it)
    }
}
