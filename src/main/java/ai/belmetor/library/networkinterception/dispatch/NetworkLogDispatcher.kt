/*
 * Receives a request's start and its finished log, tied together by one reference.
 */
package ai.belmetor.library.networkinterception.dispatch

import ai.belmetor.library.networkinterception.model.NetworkLogModel

interface NetworkLogDispatcher {
    fun onNetworkRequestStarted(reference: Any)
    fun onNetworkLogCreated(reference: Any, model: NetworkLogModel)
}
