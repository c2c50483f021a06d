/*
 * Wraps an already opened HttpURLConnection in an HttpUrlConnectionWrapper around a
 * LoggedUrlConnection. The interceptor delegate comes from the injected provider and the log
 * processor from NetworkInterceptionServices, and both are looked up again on every create call.
 */
package ai.belmetor.library.networkinterception.urlconnection

import ai.belmetor.library.core.InstabugCore
import ai.belmetor.library.factory.ParameterizedFactory
import ai.belmetor.library.internal.servicelocator.Provider
import ai.belmetor.library.networkinterception.NetworkInterceptionServices
import ai.belmetor.library.networkinterception.delegate.NetworkInterceptorDelegate
import ai.belmetor.library.util.BelmetorSDKLogger
import ai.belmetor.library.util.extenstions.constructErrorMessage
import java.net.HttpURLConnection
import java.net.URL

/**
 * Creates logged [HttpURLConnection] wrappers; returns null when no interceptor delegate is
 * available or wrapping fails.
 */
internal class HttpUrlConnectionFactory(
    private val interceptorDelegateProvider: Provider,
) : ParameterizedFactory<HttpURLConnection, Pair<URL, HttpURLConnection>> {
    /**
     * The pair's first item is the URL given to the logged connection, and the second is the live
     * connection it wraps. Nothing is connected here.
     */
    override fun create(type: Pair<URL, HttpURLConnection>): HttpUrlConnectionWrapper? {
        return runCatching {
            // A null delegate skips the let, so create returns null without any report. Only
            // thrown exceptions reach onFailure.
            interceptorDelegateProvider.invoke<NetworkInterceptorDelegate>()?.let { delegate ->
                HttpUrlConnectionWrapper(
                    LoggedUrlConnection(
                        type.first,
                        type.second,
                        delegate,
                        NetworkInterceptionServices.NetworkInterceptionProviders.networkLogProcessor(),
                    ),
                )
            }
        }.onFailure {
            // An exception from the provider, the processor lookup or either constructor is
            // reported to the core and logged under the BELMETOR-Core tag. It is then swallowed,
            // so getOrNull yields null instead of rethrowing.
            val message = constructErrorMessage(null, it)
            InstabugCore.reportError(it, message)
            BelmetorSDKLogger.e("BELMETOR-Core", message, it)
        }.getOrNull()
    }
}
