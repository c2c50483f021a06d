/*
 * Maps an APMNetworkLog into a NetworkLogSnapshot carrying url, request and response headers and
 * response code, with both body slots null, so a listener given this snapshot never sees bodies.
 */
package ai.belmetor.apm.networkinterception.map

import ai.belmetor.apm.model.APMNetworkLog
import ai.belmetor.library.logging.listeners.networklogs.NetworkLogSnapshot
import ai.belmetor.library.map.Mapper
import ai.belmetor.library.util.extenstions.toMapOrNull

class APMNetworkLogSnapshotMapper : Mapper<APMNetworkLog, NetworkLogSnapshot> {
    override fun map(from: APMNetworkLog): NetworkLogSnapshot {
        // When toMapOrNull yields null, the safe call keeps that header slot null.
        return NetworkLogSnapshot(
            from.url,
            from.requestHeaders.toMapOrNull(
                "requestHeaders",
            )?.toMutableMap(),
            null,
            from.responseHeaders.toMapOrNull(
                "responseHeaders",
            )?.toMutableMap(),
            null,
            from.responseCode,
        )
    }
}
