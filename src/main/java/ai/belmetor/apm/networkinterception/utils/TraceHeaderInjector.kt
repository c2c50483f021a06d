/*
 * Adds trace headers to an outgoing URLConnection: the log wrapper picks the name/value pairs from
 * the current traceparent value, and any error is reported as non-fatal and not rethrown.
 */
package ai.belmetor.apm.networkinterception.utils

import ai.belmetor.apm.networkinterception.APMNetworkLogWrapper
import ai.belmetor.library.diagnostics.IBGDiagnostics
import java.net.URLConnection

object TraceHeaderInjector {

    @JvmStatic
    fun injectTraceHeaders(connection: URLConnection, networkLogWrapper: APMNetworkLogWrapper) {
        try {
            networkLogWrapper.getInjectableHeader(
                connection.getRequestProperty(
                    "traceparent"
                )
            )?.forEach {
                // addRequestProperty appends, so an earlier value under the same name is kept.
                connection.addRequestProperty(it.first, it.second)
            }
        } catch (t: Throwable) {
            IBGDiagnostics.reportNonFatal(t, "UrlConnection Error occurred while injecting \"BELMETOR-TRACE-ID\"")
        }
    }
}
