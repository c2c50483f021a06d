/*
 * Opens a URL's connection and, for HTTP or HTTPS connections, asks the matching factory for a
 * logging wrapper. Requests whose host and path match the SDK's own features, diagnostics or
 * crashes endpoints are returned unwrapped. A null from a factory, an unknown connection type or
 * any exception while wrapping all fall back to the original connection, so the caller always
 * receives a usable URLConnection.
 */
package ai.belmetor.library.networkinterception.urlconnection

import ai.belmetor.library.core.InstabugCore
import ai.belmetor.library.networkinterception.NetworkInterceptionServices
import ai.belmetor.library.transform.TransformationClass
import ai.belmetor.library.util.BelmetorSDKLogger
import ai.belmetor.library.util.extenstions.constructErrorMessage
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import javax.net.ssl.HttpsURLConnection

/**
 * Opens [URL] connections wrapped for network logging. Connections to the SDK's own
 * features, diagnostics and crashes endpoints are returned unwrapped, and any failure
 * while wrapping falls back to the plain connection.
 */
@TransformationClass
internal object IBGUrlConnectionHandler {
    @JvmStatic
    @Throws(IOException::class)
    fun openMonitoredConnection(url: URL): URLConnection {
        // This runs outside runCatching, so an IOException from openConnection reaches the caller,
        // as the Throws annotation declares.
        val subject = url.openConnection()

        val result = runCatching {
            // A true result from shouldMonitor keeps the raw connection, so a matching endpoint is
            // never wrapped.
            val monitored = if (shouldMonitor(url)) subject else null
            monitored ?: wrapConnection(subject, url)
        }

        result.onFailure { throwable ->
            val message = constructErrorMessage(null, throwable)

            InstabugCore.reportError(throwable, message)
            BelmetorSDKLogger.e("BELMETOR-Core", message, throwable)
        }

        // Covers both a caught failure and a successful null from wrapConnection, in either case
        // returning the connection opened above.
        return result.getOrNull() ?: subject
    }

    /**
     * This holds only when the host check passes together with at least one path check. For
     * example, a path of /api/sdk/v3/crashes/123 passes the crashes check, which is a prefix test
     * needing the leading slash, while the features and diagnostics checks are case-sensitive
     * suffix tests.
     */
    private fun shouldMonitor(url: URL): Boolean =
        url.isInstabugHost() && (url.isFeaturesPath() || url.isDiagnosticsPath() || url.isCrashesPath())

    private fun URL.isInstabugHost(): Boolean = host.contains("instabug", ignoreCase = true)

    private fun URL.isFeaturesPath(): Boolean = path.endsWith("api/sdk/v3/features", ignoreCase = false)

    private fun URL.isDiagnosticsPath(): Boolean = path.endsWith("api/sdk/v3/diagnostics", ignoreCase = false)

    private fun URL.isCrashesPath(): Boolean = path.startsWith("/api/sdk/v3/crashes", ignoreCase = false)

    /**
     * HTTPS is tested first because HttpsURLConnection extends HttpURLConnection. Swapping the
     * branches would send HTTPS connections to the plain HTTP factory.
     */
    private fun wrapConnection(
        connection: URLConnection,
        url: URL
    ): HttpURLConnection? =
        when (connection) {
            is HttpsURLConnection ->
                NetworkInterceptionServices.NetworkInterceptionProviders
                    .httpsUrlConnectionFactory()
                    .create(url to connection)

            is HttpURLConnection ->
                NetworkInterceptionServices.NetworkInterceptionProviders
                    .httpUrlConnectionFactory()
                    .create(url to connection)

            else -> null
        }
}
