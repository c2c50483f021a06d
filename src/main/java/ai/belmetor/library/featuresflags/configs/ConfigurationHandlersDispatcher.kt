/*
 * Passes one configuration response to each provided handler in list order, and one handler's
 * failure does not stop the rest. Each handler is obtained from its provider inside the guarded
 * block and then given the response. Any throw is reported and logged, and then the handler is
 * reset if it was obtained.
 */
package ai.belmetor.library.featuresflags.configs

import ai.belmetor.library.core.InstabugCore
import ai.belmetor.library.internal.servicelocator.Provider
import ai.belmetor.library.util.BelmetorSDKLogger
import ai.belmetor.library.util.extenstions.constructErrorMessage

import org.json.JSONObject

/**
 * Dispatches the handling of a configuration response to multiple [ConfigurationHandler]s.
 */
internal class ConfigurationHandlersDispatcher(
    configurationHandlerProviders: List<Provider<ConfigurationHandler>>,
) : ConfigurationHandler {
    private val handlers: List<Provider<ConfigurationHandler?>> = configurationHandlerProviders

    override fun handleResponse(featuresResponse: JSONObject) {
        handlers.forEach { handlerProvider ->
            var handler: ConfigurationHandler? = null
            runCatching {
                // If the provider itself throws, handler stays null and the reset step is skipped.
                handler = handlerProvider()
                handler?.handleResponse(featuresResponse)
            }.onFailure {
                val errorMessage = constructErrorMessage(null, it)
                InstabugCore.reportError(it, errorMessage)
                BelmetorSDKLogger.e("BELMETOR-Core", errorMessage, it)
            }.onFailure {
                // if it failed, we reset to recover
                runCatching {
                    // Errors thrown by reset are discarded.
                    handler?.reset()
                }
            }
        }
    }
}
