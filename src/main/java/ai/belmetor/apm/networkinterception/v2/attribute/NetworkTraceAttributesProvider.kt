/*
 * Builds the trace attributes for a finished network log by asking each registered listener whose
 * predicate accepts the log's url. The log is mapped once to a NetworkTrace that all listeners
 * share. Each returned key/value pair is labelled with the request's method and url, and the
 * sanitizer decides which pairs are kept.
 */
package ai.belmetor.apm.networkinterception.v2.attribute

import ai.belmetor.apm.attributes.listeners.OnNetworkTraceListener
import ai.belmetor.apm.configuration.ApmConfigurationProvider
import ai.belmetor.apm.handler.attributes.AttributesHandler
import ai.belmetor.apm.model.APMNetworkLog
import ai.belmetor.apm.model.NetworkTrace
import ai.belmetor.library.core.InstabugCore
import ai.belmetor.library.internal.servicelocator.Provider
import ai.belmetor.library.map.Mapper
import ai.belmetor.library.sanitize.Sanitizer
import ai.belmetor.library.util.BelmetorSDKLogger
import ai.belmetor.library.util.extenstions.constructErrorMessage

/**
 * Collects the attributes that the registered [OnNetworkTraceListener]s add to a finished
 * network trace (network log).
 */
internal class NetworkTraceAttributesProvider(
    private val handlerProvider: Provider<AttributesHandler?>,
    private val mapper: Mapper<APMNetworkLog, NetworkTrace>,
    private val sanitizer: Sanitizer<TraceAttribute>,
    private val configuration: ApmConfigurationProvider
) {

    /**
     * Retrieves the attributes from the registered listeners and builds them.
     * Returns null when network interception is disabled, no handler is available, or on failure.
     */
    fun getAttributes(apmNetworkLog: APMNetworkLog): List<TraceAttribute>? {
        return try {
            // The handler is fetched before the configuration check. A null handler or disabled
            // interception yields null, while an enabled handler with no matching listener yields
            // an empty list.
            handlerProvider.invoke()
                ?.takeIf { configuration.isNetworkInterceptionEnabled }
                ?.getAll()
                ?.let { attributesHandlers ->
                    buildAttributes(attributesHandlers, apmNetworkLog)
                }
        } catch (t: Throwable) {
            val message = null.constructErrorMessage(t)
            InstabugCore.reportError(t, message)
            BelmetorSDKLogger.e(TAG, message, t)
            null
        }
    }

    private fun buildAttributes(
        listeners: List<OnNetworkTraceListener?>,
        log: APMNetworkLog
    ): List<TraceAttribute> {
        val attributes = ArrayList<TraceAttribute>()
        val afterResponse = mapper.map(log)
        // The label shared by every attribute of this log: method GET with url /items gives "[GET]
        // /items", and a log with neither gives "[NullMethod] NullUrl".
        val validAttributes = "[${log.method ?: "NullMethod"}] ${log.url ?: "NullUrl"}"
        listeners.forEach {
            if (it != null) {
                addListenerAttributes(it, attributes, validAttributes, afterResponse)
            }
        }
        return attributes
    }

    private fun addListenerAttributes(
        listener: OnNetworkTraceListener,
        attributeList: MutableList<TraceAttribute>,
        validAttributes: String,
        afterResponse: NetworkTrace
    ) {
        // A listener contributes only when the mapped url is non-null and its predicate exists and
        // returns true. A listener with a null predicate adds nothing.
        afterResponse.url
            ?.takeIf { listener.predicate?.check(it) == true }
            ?.let {
                // Pairs come out in listener order, then in map order. A pair the sanitizer
                // rejects comes back as null and is skipped.
                listener.addAttributesOnFinish(afterResponse)?.forEach { (key, value) ->
                    sanitizer.sanitize(
                        TraceAttribute(
                            name = validAttributes,
                            key = key,
                            value = value
                        )
                    )?.let { attributeList.add(it) }
                }
            }
    }

    companion object {
        private const val TAG = "BELMETOR-APM"
    }
}
