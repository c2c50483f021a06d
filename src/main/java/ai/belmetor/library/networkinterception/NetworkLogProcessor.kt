package ai.belmetor.library.networkinterception

import ai.belmetor.library.networkinterception.dispatch.NetworkLogDispatcher
import ai.belmetor.library.networkinterception.model.NetworkLogModel
import ai.belmetor.library.sanitize.Sanitizer

/**
 * Takes the logs the interceptors build: passes each through the sanitizers in order (a null
 * result drops the log) and hands what is left to the dispatcher.
 */
class NetworkLogProcessor internal constructor(
    private val sanitizers: List<Sanitizer<NetworkLogModel.Builder>>,
    private val dispatcher: NetworkLogDispatcher,
) {
    fun onNetworkRequestStarted(reference: Any) {
        dispatcher.onNetworkRequestStarted(reference)
    }

    fun processNetworkLog(reference: Any, builder: NetworkLogModel.Builder) {
        var sanitized: NetworkLogModel.Builder? = builder
        for (sanitizer in sanitizers) {
            sanitized = sanitized?.let { sanitizer.sanitize(it) }
        }
        sanitized?.let { dispatcher.onNetworkLogCreated(reference, it.build()) }
    }
}
