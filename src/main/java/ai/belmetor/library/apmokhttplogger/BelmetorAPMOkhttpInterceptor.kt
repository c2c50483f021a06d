package ai.belmetor.library.apmokhttplogger

import ai.belmetor.library.Belmetor
import ai.belmetor.library.networkinterception.NetworkInterceptionExternalServiceLocator
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * APM's OkHttp entry on the v2 pipeline: marks the start of each call, so the APM network log
 * receiver opens a trace for it; the trace is filled from the call's network log when the network
 * log interceptor completes it.
 */
class BelmetorAPMOkhttpInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        if (Belmetor.isEnabled()) {
            NetworkInterceptionExternalServiceLocator.networkLogDispatcher.onNetworkRequestStarted(chain.call())
        }
        return chain.proceed(chain.request())
    }
}
