/*
 * Adds generated W3C trace headers to outgoing request headers once per log builder. If the
 * builder already has trace info, the headers pass through unchanged. Otherwise the factory's
 * result is stored on the builder and its headers are merged in.
 */
package ai.belmetor.library.networkinterception.externaltrace

import ai.belmetor.library.factory.ParameterizedFactory
import ai.belmetor.library.networkinterception.invalidate.HeadersInvalidator
import ai.belmetor.library.networkinterception.model.NetworkLogModel.Builder
import ai.belmetor.library.networkinterception.model.NetworkLogW3CExternalTraceIdInfo

internal class W3CHeadersInjector(
    private val w3cHeadersFactor: ParameterizedFactory<Map<String, String>?,
        NetworkLogW3CExternalTraceIdInfo?>,
) : HeadersInvalidator {

    override fun invalidate(
        originalMap: MutableMap<String, String>?,
        networkLogBuilder: Builder,
    ): MutableMap<String, String>? {
        if (networkLogBuilder.injectableHeaders != null) {
            return originalMap
        }
        return w3cHeadersFactor.create(originalMap)?.let {
            networkLogBuilder.injectableHeaders = it
            it.headers?.let { traceInfoHeaders ->
                mergeHeaders(originalMap, traceInfoHeaders)
            }
        } ?: originalMap
    }

    private fun mergeHeaders(
        originalHeaders: MutableMap<String, String>?,
        generatedTraceInfoHeaders: Map<String, String>?,
    ) = when {
        generatedTraceInfoHeaders != null -> originalHeaders?.let {
            // Merging writes into the caller's map in place and overwrites any key with the same
            // name; a null original map is replaced by a new map holding only the generated
            // headers.
            originalHeaders.putAll(generatedTraceInfoHeaders)
            originalHeaders
        } ?: HashMap(generatedTraceInfoHeaders)
        else -> originalHeaders
    }
}
