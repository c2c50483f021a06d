/*
 * Reconciles a network log builder's trace info once the request is known. When the feature is on,
 * the info is dropped for builders that have none or whose response holds a client-side throwable.
 * Otherwise, if the request's traceparent header differs from the generated ID, the factory
 * rebuilds the info from the request headers. Any exception is caught, reported and logged, and
 * the same builder is returned.
 */
package ai.belmetor.library.networkinterception.externaltrace

import ai.belmetor.library.core.InstabugCore
import ai.belmetor.library.factory.ParameterizedFactory
import ai.belmetor.library.networkinterception.config.IBGNetworkInterceptionConfigurationProvider
import ai.belmetor.library.networkinterception.model.NetworkLogModel.Builder
import ai.belmetor.library.networkinterception.model.NetworkLogW3CExternalTraceIdInfo
import ai.belmetor.library.sanitize.Sanitizer
import ai.belmetor.library.util.BelmetorSDKLogger
import ai.belmetor.library.util.extenstions.constructErrorMessage

internal class W3CExternalTraceSanitizer(
    private val configurations: IBGNetworkInterceptionConfigurationProvider,
    private val injectableHeaderFactory: ParameterizedFactory<Map<String, String>?,
        NetworkLogW3CExternalTraceIdInfo?>,
) : Sanitizer<Builder> {

    private fun attachExternalTrace(builder: Builder): Builder {
        when {
            // we do not want to generate trace ID for failed requests
            builder.injectableHeaders == null || builder.responseBuilder?.clientSideThrowable != null -> {
                builder.injectableHeaders = null
            }
            else -> {
                injectIfChanged(builder)
            }
        }
        return builder
    }

    /**
     * Recreates the injectable headers when the request's
     * [traceparent header](https://w3c.github.io/trace-context/#traceparent-header)
     * differs from the generated trace ID.
     */
    private fun injectIfChanged(builder: Builder) {
        if (isTraceIdChanged(builder)) {
            injectHeaders(builder)
        }
    }

    /**
     * Yields false when there is no generated ID, as with info captured from the request, or when
     * the request has no traceparent header; only two present, unequal values count as a change.
     */
    private fun isTraceIdChanged(builder: Builder) = builder.injectableHeaders?.fullyGeneratedId?.let { fullyGeneratedId ->
        val traceParent = getTraceParentHeader(builder)
        traceParent?.let { fullyGeneratedId != traceParent }
    } ?: false

    private fun getTraceParentHeader(builder: Builder): String? {
        return builder.requestBuilder?.headers?.get("traceparent")
    }

    private fun injectHeaders(builder: Builder) {
        builder.injectableHeaders =
            injectableHeaderFactory.create(builder.requestBuilder?.headers)
    }

    override fun sanitize(item: Builder): Builder {
        runCatching {
            if (configurations.isW3CNetworkExternalTraceIdEnabled) {
                attachExternalTrace(item)
            }
        }.onFailure {
            val errorMessage = constructErrorMessage(null, it)
            InstabugCore.reportError(it, errorMessage)
            BelmetorSDKLogger.e("BELMETOR-Core", errorMessage, it)
        }
        // The builder is returned whether or not sanitizing threw, so a failure here does not
        // abort the caller's chain.
        return item
    }
}
