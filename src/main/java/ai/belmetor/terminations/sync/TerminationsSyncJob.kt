package ai.belmetor.terminations.sync

import ai.belmetor.commons.caching.DiskHelper
import ai.belmetor.commons.models.Incident
import ai.belmetor.library.Belmetor
import ai.belmetor.terminations.cache.TerminationsCache
import ai.belmetor.terminations.model.Termination
import org.json.JSONObject

/**
 * Sends the cached terminations to the backend (POST /api/sdk/v3/terminations, one each); a
 * termination the backend took leaves the cache with its files, the others wait for the next sync.
 */
internal class TerminationsSyncJob private constructor() {

    /** Returns true when every cached termination was sent. */
    fun sync(): Boolean = TerminationsCache.send("/api/sdk/v3/terminations") { deleteIncidentFiles(it) }

    private fun deleteIncidentFiles(json: String) {
        val ctx = Belmetor.getApplicationContext() ?: return
        runCatching {
            val incidentId = JSONObject(json).getLong("incident_id").toString()
            DiskHelper.getIncidentSavingDirectory(ctx, Incident.Type.Termination.name, incidentId).deleteRecursively()
        }
    }

    companion object {
        private val sharedJob by lazy { TerminationsSyncJob() }

        @JvmStatic
        fun getInstance(): TerminationsSyncJob = sharedJob
    }
}

/** What is sent of a termination: the state's items, its ids and description. */
internal fun Termination.toRequestJson(): JSONObject = JSONObject().apply {
    state?.earlyStateItems?.forEach { item -> put(item.stateKey(), item.stateValue()) }
    put("id", metadata.uuid)
    put("incident_id", incidentId)
    put("session_id", sessionId)
    put("description", description)
}
