package ai.belmetor.apm.networkinterception.sanitization

import ai.belmetor.apm.model.APMNetworkLog
import ai.belmetor.apm.sanitization.Sanitizer
import ai.belmetor.library.diagnostics.IBGDiagnostics
import android.net.Uri

/**
 * This sanitizer only applies to requests to the SDK's own domains; the query parameters of those
 * urls are rebuilt against the given keys, any other url is left unchanged.
 */
internal class UrlQuerySanitizer(
    private val instabugDomains: Set<String>,
    private val sanitizationQueries: Set<String>
) : Sanitizer<APMNetworkLog> {
    /**
     * Case-insensitive suffix check on the host. A url without a host throws here, and sanitize
     * catches it.
     */
    private fun matchesSdkDomain(uri: Uri): Boolean {
        return instabugDomains.any {
            uri.host!!.endsWith(it, true)
        }
    }

    override fun sanitize(item: APMNetworkLog): APMNetworkLog {
        // On any failure the url is left as it was and a non-fatal is reported.
        try {
            val uri = item.url?.let { Uri.parse(it) }
            if (uri != null && matchesSdkDomain(uri)) {
                item.url = uri.sanitize().toString()
            }
        } catch (e: Exception) {
            IBGDiagnostics.reportNonFatal(e, "failed to parse string to uri: ${item.url}")
        }

        return item
    }

    /**
     * Rebuilds the uri with [Uri.Builder], re-appending only the query parameters whose names
     * match the sanitizationQueries (case-insensitive).
     */
    private fun Uri.sanitize(): Uri {
        // Example: "?a=1&b=2" with queries {"A"} becomes "?a=1"; an empty query set drops every
        // parameter.
        val uriBuilder = buildUpon().clearQuery()
        val lowerCaseSanitizationQueries = sanitizationQueries.map { it.lowercase() }

        queryParameterNames
            .filter { lowerCaseSanitizationQueries.contains(it.lowercase()) }
            .forEach { uriBuilder.appendQueryParameter(it, getQueryParameter(it)) }
        return uriBuilder.build()
    }
}
