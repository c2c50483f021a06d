/*
 * Wraps an already opened HttpsURLConnection in an HttpsUrlConnectionWrapper around a
 * MonitoredHttpsUrlConnection, which keeps the HTTPS-specific accessors reachable. The interceptor
 * delegate comes from the injected provider and the log processor from
 * NetworkInterceptionServices, and both are looked up again on every create call.
 */
package ai.belmetor.library.networkinterception.urlconnection

import ai.belmetor.library.core.InstabugCore
import ai.belmetor.library.factory.ParameterizedFactory
import ai.belmetor.library.internal.servicelocator.Provider
import ai.belmetor.library.networkinterception.NetworkInterceptionServices
import ai.belmetor.library.networkinterception.delegate.NetworkInterceptorDelegate
import ai.belmetor.library.util.BelmetorSDKLogger
import ai.belmetor.library.util.extenstions.constructErrorMessage
import java.net.URL
import javax.net.ssl.HttpsURLConnection

/**
 * Creates logged [HttpsURLConnection] wrappers; returns null when no interceptor delegate is
 * available or wrapping fails.
 */
internal class HttpsUrlConnectionFactory(
    private val interceptorDelegateProvider: Provider,
) : ParameterizedFactory<HttpsURLConnection, Pair<URL, HttpsURLConnection>> {
    /**
     * The pair's first item is the URL given to the monitored connection, and the second is the
     * live HTTPS connection it wraps. Nothing is connected here.
     */
    override fun create(type: Pair<URL, HttpsURLConnection>): HttpsUrlConnectionWrapper? {
        return runCatching {
            // A null delegate skips the let, so create returns null without any report. Only
            // thrown exceptions reach onFailure.
            interceptorDelegateProvider.invoke<NetworkInterceptorDelegate>()?.let { delegate ->
                HttpsUrlConnectionWrapper(
                    MonitoredHttpsUrlConnection(
                        type.first,
                        type.second,
                        delegate,
                        NetworkInterceptionServices.NetworkInterceptionProviders.networkLogProcessor(),
                    ),
                )
            }
        }.onFailure {
            // A failure anywhere in the lookup or construction is reported and logged under the
            // BELMETOR-Core tag, then swallowed, so the caller gets null rather than an exception.
            val message = constructErrorMessage(null, it)
            InstabugCore.reportError(it, message)
            BelmetorSDKLogger.e("BELMETOR-Core", message, it)
        }.getOrNull()
    }
}
