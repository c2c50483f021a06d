/*
 * Takes each created network log model, sanitizes it, and passes any result that survives to the
 * session replay log consumer as a session log. It then records a diagnostics event chosen by the
 * model's client id. Any failure in that path is caught, reported and logged instead of being
 * thrown to the caller.
 */
package ai.belmetor.library.sessionreplay.networkLog

import ai.belmetor.library.core.InstabugCore
import ai.belmetor.library.diagnostics.IBGDiagnostics
import ai.belmetor.library.logscollection.LogConsumer
import ai.belmetor.library.map.Mapper
import ai.belmetor.library.networkinterception.dispatch.NetworkLogReceiver
import ai.belmetor.library.networkinterception.model.NetworkLogModel
import ai.belmetor.library.sanitize.Sanitizer
import ai.belmetor.library.sessionreplay.model.SessionLog
import ai.belmetor.library.util.BelmetorSDKLogger
import ai.belmetor.library.util.extenstions.constructErrorMessage
import org.json.JSONObject

internal class NetworkLogReceiverImpl(
    private val srLogReceiver: LogConsumer<SessionLog>,
    private val mapper: Mapper<NetworkLogModel, JSONObject?>,
    private val sanitizer: Sanitizer<NetworkLogModel>,
) : NetworkLogReceiver {

    /**
     * Client ids not listed here, such as 4 or 5, fall into the else branch and produce the
     * generic other-client event.
     */
    private companion object {
        const val CLIENT_OK_HTTP = 0
        const val CLIENT_OK_HTTP_NEW = 1
        const val CLIENT_URL_CONNECTION = 2
        const val CLIENT_GRPC_UPLOAD = 3
        const val CLIENT_GRPC_DOWNLOAD = 6
    }

    private fun logClientEvent(networkLogModel: NetworkLogModel) {
        // The two OK_HTTP ids share one event name, as do the two GRPC ids.
        val event = when (networkLogModel.clientId) {
            CLIENT_OK_HTTP -> {
                "sr_store_received_okhttp"
            }

            CLIENT_OK_HTTP_NEW -> {
                "sr_store_received_okhttp"
            }

            CLIENT_URL_CONNECTION -> {
                "sr_store_received_urlconnection"
            }

            CLIENT_GRPC_UPLOAD -> {
                "sr_store_received_grpc"
            }

            CLIENT_GRPC_DOWNLOAD -> {
                "sr_store_received_grpc"
            }

            else -> "sr_store_received_other_network_client"
        }

        IBGDiagnostics.logEvent(event)
    }

    /**
     * Nothing is done when a request starts; all work happens once its model is created.
     */
    override fun onNetworkRequestStarted(reference: Any) {}

    override fun onNetworkLogCreated(reference: Any, model: NetworkLogModel) {
        try {
            // A null from the sanitizer drops the log from replay, but the client event below is
            // still recorded.
            sanitizer.sanitize(model)
                ?.let {
                    // The JSON mapping is deferred until the session log's JSON is first read, so
                    // errors from the mapper surface there rather than in this try block.
                    srLogReceiver(
                        NetworkSessionLog(it, mapper),
                    )
                }
            logClientEvent(model)
        } catch (e: Throwable) {
            val errorMessage = constructErrorMessage(null, e)

            InstabugCore.reportError(e, errorMessage)
            BelmetorSDKLogger.e("Failed to dispatch network log to Session replay", errorMessage, e)
        }
    }
}
