/*
 * Bridges stored replay analytics to the session layer: collectSessionsData reads analytics for
 * the given session ids and dropSessionData deletes the matching stored data, both selecting
 * directories by name.
 */
package ai.belmetor.library.sessionreplay.monitoring

import ai.belmetor.library.internal.filestore.NamedDirectoriesFilter
import ai.belmetor.library.map.Mapper
import ai.belmetor.library.model.v3Session.IBGSessionData
import ai.belmetor.library.sessionV3.providers.FeatureSessionDataController
import ai.belmetor.library.util.extenstions.logDebug
import org.json.JSONObject

class SRSessionDataController(
    private val dataStore: SessionDataStore,
    private val dataMapper: Mapper<SRAnalytics, JSONObject>,
) : FeatureSessionDataController {

    override fun collectSessionsData(sessionsIds: List<String>): Map<String, IBGSessionData?> {
        logDebug("[Monitoring] Collecting session data for sessions $sessionsIds", "BELMETOR-SR")
        // Results are keyed by each record's own sessionId and tagged with service code "sra";
        // only sessions present in the retrieved results appear, and for duplicate ids associate
        // keeps the last.
        return dataStore.retrieve(
            SRAnalyticsAggregator(),
            NamedDirectoriesFilter(sessionsIds)
        ).get().toList().associate {
            it.sessionId to IBGSessionData(
                serviceCode = "sra",
                data = dataMapper.map(it),
            )
        }
    }

    override fun dropSessionData(sessionsIds: List<String>) {
        logDebug("[Monitoring] Dropping session data for sessions $sessionsIds", "BELMETOR-SR")
        dataStore.delete(
            NamedDirectoriesFilter(sessionsIds),
        )
    }
}
