/*
 * Builds a NetworkLogSnapshot from a NetworkLogModel.Builder's current url, headers, bodies and
 * status code.
 */
package ai.belmetor.library.networkinterception.model.map

import ai.belmetor.library.logging.listeners.networklogs.NetworkLogSnapshot
import ai.belmetor.library.map.Mapper
import ai.belmetor.library.networkinterception.model.NetworkLogModel

internal class NetworkLogSnapshotMapper : Mapper<NetworkLogModel.Builder, NetworkLogSnapshot> {
    override fun map(from: NetworkLogModel.Builder): NetworkLogSnapshot = with(from) {
        // Header maps are copied into new HashMaps, so the snapshot does not share them with the
        // builder. A missing response builder or code becomes 0.
        NetworkLogSnapshot(
            url = getUrl(),
            requestHeaders = requestBuilder?.getHeaders()?.let { map(it) },
            requestBody = requestBuilder?.getBody(),
            responseHeaders = getResponseBuilder()?.getHeaders()?.let { map(it) },
            response = getResponseBuilder()?.getBody(),
            responseCode = getResponseBuilder()?.getResponseCode() ?: 0,
        )
    }

    /**
     * Adds the entries one by one into a fresh map; an empty input gives an empty map.
     */
    private fun map(headers: Map<String, String>): Map<String, String> =
        hashMapOf<String, String>().apply {
            headers.forEach { (key, value) ->
                put(key, value)
            }
        }
}
