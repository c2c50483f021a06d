/*
 * Pairs the start and finish of each network request. Start stores a fresh APM log under the
 * request reference. Finish removes it, fills it from the library model, attaches listener
 * attributes, passes it to the handler and then logs a diagnostics event. A finish with no stored
 * log does nothing, and neither does a second finish.
 */
package ai.belmetor.apm.networkinterception.v2

import ai.belmetor.apm.handler.networklog.NetworkLogHandler
import ai.belmetor.apm.model.APMNetworkLog
import ai.belmetor.apm.networkinterception.v2.attribute.NetworkTraceAttributesProvider
import ai.belmetor.library.core.InstabugCore
import ai.belmetor.library.diagnostics.IBGDiagnostics
import ai.belmetor.library.factory.Factory
import ai.belmetor.library.fill.Filler
import ai.belmetor.library.networkinterception.model.NetworkLogModel
import ai.belmetor.library.util.BelmetorSDKLogger
import ai.belmetor.library.util.extenstions.constructErrorMessage
import java.util.WeakHashMap

internal class NetworkLogRepository(
    private val modelFactory: Factory<APMNetworkLog>,
    private val modelFiller: Filler<APMNetworkLog, NetworkLogModel>,
    private val attributesProvider: NetworkTraceAttributesProvider,
    private val handler: NetworkLogHandler
) {
    /**
     * Logs created when a request starts, keyed by the request reference until the request
     * completes. Using [java.util.WeakHashMap] lets entries be collected if a request never
     * completes.
     */
    private val pendingLogs = WeakHashMap<Any, APMNetworkLog>()

    fun logRequestStarted(reference: Any) {
        try {
            // A second start for the same reference replaces the earlier pending log.
            pendingLogs[reference] = modelFactory.create()
        } catch (t: Throwable) {
            val message = null.constructErrorMessage(t)
            InstabugCore.reportError(t, message)
            BelmetorSDKLogger.e(TAG, message, t)
        }
    }

    fun logRequestFinished(reference: Any, networkLogModel: NetworkLogModel) {
        try {
            // Removing first means each stored log is handled at most once, even if handling then
            // fails.
            pendingLogs.remove(reference)?.let {
                modelFiller.fill(it, networkLogModel)
                // Filling must come first because the attributes are built from the filled log's
                // method and url. The attributes passed here may be null.
                handler.handleLog(it, attributesProvider.getAttributes(it))

                logReceived(networkLogModel)
            }
        } catch (t: Throwable) {
            val message = null.constructErrorMessage(t)
            InstabugCore.reportError(t, message)
            BelmetorSDKLogger.e(TAG, message, t)
        }
    }

    private fun logReceived(model: NetworkLogModel) {
        IBGDiagnostics.logEvent(
            when (model.clientId) {
                0 -> "apm_received_okhttp"
                1 -> "apm_received_okhttp"
                2 -> "apm_received_urlconnection"
                3 -> "apm_received_grpc"
                6 -> "apm_received_grpc"
                else -> "apm_received_other_network_client"
            }
        )
    }

    companion object {
        private const val TAG = "BELMETOR-APM"
    }
}
