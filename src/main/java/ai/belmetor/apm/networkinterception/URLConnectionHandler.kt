/*
 * Opens a URL's connection and, when URL-connection interception is enabled, swaps it for a
 * wrapper that matches its type. Connection types other than HTTP and HTTPS are returned
 * unwrapped.
 */
package ai.belmetor.apm.networkinterception

import ai.belmetor.apm.networking.ApmNetworkInterceptorHelper
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import javax.net.ssl.HttpsURLConnection

internal object URLConnectionHandler {
    private fun getUrlConnection(urlConnection: URLConnection): URLConnection {
        // HTTPS is tested first because HttpsURLConnection extends HttpURLConnection, so the HTTP
        // branch would otherwise catch it too.
        return if (urlConnection is HttpsURLConnection) {
            HttpsUrlConnectionWrapper(urlConnection)
        } else if (urlConnection is HttpURLConnection) {
            HttpUrlConnectionWrapper(urlConnection)
        } else {
            urlConnection
        }
    }

    private val isValidToIntercept: Boolean
        get() = ApmNetworkInterceptorHelper.isUrlConnectionInterceptionEnabled()

    @JvmStatic
    @Throws(IOException::class)
    fun openConnection(url: URL): URLConnection {
        var urlConnection = url.openConnection()
        // The flag is read on every call, so changing it affects only connections opened
        // afterwards.
        if (isValidToIntercept) {
            urlConnection = getUrlConnection(urlConnection)
        }
        return urlConnection
    }
}
