/*
 * Wraps a network log as a data-hub entry whose JSON is mapped on the first getDataHubRep call and
 * then cached, including a null result.
 */
package ai.belmetor.library.datahub.networkLog

import ai.belmetor.library.datahub.Log2
import ai.belmetor.library.map.Mapper
import ai.belmetor.library.networkinterception.model.NetworkLogModel
import org.json.JSONObject

internal class LazyDataHubRep(
    networkLogModel: NetworkLogModel,
    mapper: Mapper<NetworkLogModel, JSONObject?>,
) : Log2 {
    private val lazyRep: JSONObject? by lazy { mapper.map(networkLogModel) }

    override fun getDataHubRep(): JSONObject? {
        return lazyRep
    }
}
