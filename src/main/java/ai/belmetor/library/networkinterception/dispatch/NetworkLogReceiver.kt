package ai.belmetor.library.networkinterception.dispatch

import ai.belmetor.library.networkinterception.model.NetworkLogModel

/**
 * Gets the network log events; reference identifies one request across both calls.
 */
interface NetworkLogReceiver {
    fun onNetworkRequestStarted(reference: Any)
    fun onNetworkLogCreated(reference: Any, model: NetworkLogModel)
}
