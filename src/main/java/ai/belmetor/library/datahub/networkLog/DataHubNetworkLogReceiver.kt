/*
 * Receives each intercepted network log, hands the sanitizer's result to the data-hub consumer,
 * and records a diagnostics event naming the HTTP client kind. The consumer gets a LazyDataHubRep,
 * so JSON mapping is deferred until the hub asks for it. Any throwable is caught, reported and
 * logged, so failures never propagate back to the interception caller.
 */
package ai.belmetor.library.datahub.networkLog

import ai.belmetor.library.core.InstabugCore
import ai.belmetor.library.datahub.Log2
import ai.belmetor.library.diagnostics.IBGDiagnostics
import ai.belmetor.library.logscollection.LogConsumer
import ai.belmetor.library.map.Mapper
import ai.belmetor.library.networkinterception.dispatch.NetworkLogReceiver
import ai.belmetor.library.networkinterception.model.NetworkLogModel
import ai.belmetor.library.sanitize.Sanitizer
import ai.belmetor.library.util.BelmetorSDKLogger
import ai.belmetor.library.util.extenstions.constructErrorMessage
import org.json.JSONObject

internal class DataHubNetworkLogReceiver(
    private val hubLogReceiver: LogConsumer<Log2>,
    private val mapper: Mapper<NetworkLogModel, JSONObject?>,
    private val sanitizer: Sanitizer<NetworkLogModel>,
) : NetworkLogReceiver {
    companion object {
        private const val OKHTTP_EVENT = "data_hub_received_okhttp"
        private const val URL_CONNECTION_EVENT = "data_hub_received_urlconnection"
        private const val OTHER_CLIENT_EVENT = "data_hub_received_other_network_client"
        private const val GRPC_EVENT = "data_hub_received_grpc"
    }
    override fun onNetworkLogCreated(reference: Any, model: NetworkLogModel) {
        try {
            // A null from the sanitizer skips the data-hub dispatch.
            sanitizer.sanitize(model)?.let { sanitizedLog ->
                hubLogReceiver(LazyDataHubRep(sanitizedLog, mapper))
            }
            // Uses the unsanitized model and runs even when the sanitizer returned null.
            logNetworkClient(model)
        } catch (throwable: Throwable) {
            val clearMsg = constructErrorMessage(null, throwable)
            InstabugCore.reportError(throwable, clearMsg)
            BelmetorSDKLogger.e("Failed to dispatch network log to data-hub", clearMsg, throwable)
        }
    }

    // Maps the network client id to the diagnostics event to record
    private fun logNetworkClient(networkLogModel: NetworkLogModel) {
        // For example, clientId 6 gives GRPC_EVENT, and an unlisted id such as 4 gives
        // OTHER_CLIENT_EVENT.
        val clientType = when (networkLogModel.clientId) {
            0, 1 -> OKHTTP_EVENT
            2 -> URL_CONNECTION_EVENT
            3, 6 -> GRPC_EVENT
            else -> OTHER_CLIENT_EVENT
        }
        IBGDiagnostics.logEvent(clientType)
    }

    /**
     * Request start is ignored; only created logs are dispatched.
     */
    override fun onNetworkRequestStarted(reference: Any) {}
}
