/*
 * Contract for a feature that, on a worker thread, gathers its data for given session ids keyed by
 * id, may give replay data for one session, and drops data for given ids.
 */
package ai.belmetor.library.sessionV3.providers

import ai.belmetor.library.model.v3Session.IBGSessionData
import ai.belmetor.library.sessionreplay.model.SRData

import androidx.annotation.WorkerThread

import java.util.concurrent.ExecutionException

internal interface FeatureSessionDataController {

    @WorkerThread
    @Throws(InterruptedException::class, ExecutionException::class)
    fun collectSessionsData(sessionsIds: List<String>): Map<String, IBGSessionData>

    @WorkerThread
    fun collectSessionReplayData(sessionId: String): SRData? {
        // Default implementation returns null
        return null
    }

    @WorkerThread
    fun dropSessionData(sessionsIds: List<String>)

}
