package ai.belmetor.library.networkinterception.sanitization

import ai.belmetor.library.core.InstabugCore
import ai.belmetor.library.networkinterception.config.IBGNetworkInterceptionConfigurationProvider
import ai.belmetor.library.networkinterception.model.NetworkLogModel
import ai.belmetor.library.sanitize.Sanitizer
import ai.belmetor.library.util.BelmetorSDKLogger
import ai.belmetor.library.util.extenstions.constructErrorMessage

import android.net.Uri

/**
 * Sanitizer for filtering Instabug-related domain query parameters.
 *
 * This sanitizer removes query parameters from URLs that match specified domains and are not
 * included in the allowed query parameters list. It uses the
 * [IBGNetworkInterceptionConfigurationProvider.getV2InstabugSanitizationQueryParams] configuration
 * to determine which query parameters are allowed for Instabug domains.
 *
 * Note: If [IBGNetworkInterceptionConfigurationProvider.getV2InstabugSanitizationQueryParams] is
 * empty, the malformed URLs that cause parsing errors will be preserved and not fail the process.
 *
 * @param instabugDomains Set of domain names considered Instabug-related.
 * @param configurations Network interception configuration providing the allowed query parameters.
 */
class DomainQuerySanitizer(private val instabugDomains: Set<String>, private val configurations: IBGNetworkInterceptionConfigurationProvider) :
    Sanitizer<NetworkLogModel.Builder> {

    /**
     * Read from the configuration on every access, so a changed allow-list applies to the next log
     * without recreating this sanitizer.
     */
    private val sanitizationQueryParams: Set<String>
        get() = configurations.v2InstabugSanitizationQueryParams

    /**
     * Exact host match ignoring case, so subdomains do not match. A URI without a host gives a
     * null host, which never equals a domain.
     */
    private fun isInstabugHost(uri: Uri): Boolean = instabugDomains.any { uri.host.equals(it, ignoreCase = true) }

    /**
     * Sanitizes the network log URL By removing unwanted Query parameters for
     * Instabug Domains only, a host is considered an Instabug Domain if it matches one of [instabugDomains].
     *
     * @param item The builder instance which its url need to be sanitized for Instabug domains.
     */
    override fun sanitize(item: NetworkLogModel.Builder): NetworkLogModel.Builder {
        // Only logs of client id 2 are sanitized
        if (item.clientId == 2 && sanitizationQueryParams.isNotEmpty()) {
            sanitizeBuilderUrl(item)
        }
        return item
    }

    /**
     * Constructs a new URI with only allowed query parameters for Instabug domains.
     * @param uri The original URI.
     * @return A new URI with filtered query parameters.
     */
    private fun sanitize(uri: Uri): Uri {
        // Removes every parameter while keeping scheme, host, path and fragment; allowed ones are
        // re-added below.
        val uriBuilder = uri.buildUpon().clearQuery()
        // Both sides are lowercased, so an allowed "Token" keeps both "token" and "TOKEN".
        val allowedParams = sanitizationQueryParams.map { it.lowercase() }

        uri.queryParameterNames.filter {
            it.lowercase() in allowedParams
        }.forEach {
            // getQueryParameter returns only the first decoded value, so "a=1&a=2" becomes "a=1".
            // The name keeps its original casing and the value is re-encoded.
            uriBuilder.appendQueryParameter(it, uri.getQueryParameter(it))
        }

        return uriBuilder.build()
    }

    /**
     * Parses, sanitizes, and updates the URL on the provided log builder.
     */
    @Suppress("TooGenericExceptionCaught")
    private fun sanitizeBuilderUrl(builder: NetworkLogModel.Builder): NetworkLogModel.Builder {
        // A parse or host-check failure is reported and logged, and uri becomes null, leaving the
        // URL unchanged.
        val uri = runCatching {
            builder.getUrl().let { Uri.parse(it) }.takeIf(::isInstabugHost)
        }.onFailure {
            val errorMsg = constructErrorMessage(null, it)
            InstabugCore.reportError(it, errorMsg)
            BelmetorSDKLogger.e("BELMETOR-Core", errorMsg, it)
        }.getOrNull()
        // Non-Instabug hosts also yield null here, so only matching URLs are rewritten.
        uri?.let(::sanitize)?.also { sanitizedUri ->
            builder.setUrl(sanitizedUri.toString())
        }
        return builder
    }
}
