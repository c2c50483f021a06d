/*
 * When auto-masking is enabled, replaces the values of listed header keys and query keys with
 * MASKED_VALUE, in both the request and response headers and in the builder's URL. Headers are
 * masked first, then the URL. Any throwable is logged and the same builder is returned, so changes
 * made before the failure remain.
 */
package ai.belmetor.library.networkinterception.sanitization

import ai.belmetor.library.networkinterception.config.IBGNetworkInterceptionConfigurationProvider
import ai.belmetor.library.networkinterception.model.NetworkLogModel
import ai.belmetor.library.sanitize.Sanitizer
import ai.belmetor.library.util.BelmetorSDKLogger
import ai.belmetor.library.util.collections.toQueryString
import ai.belmetor.library.util.extenstions.parseQueryParams

import android.net.Uri

/**
 *  This class can be used to mask header and query values for the network logs based on
 *  the status of the auto-masking
 *
 */
internal class NetworkLogBuilderMaskingSanitizer(
    private val autoMaskingHeaderKeys: Set<String>,
    private val autoMaskingQueryKeys: Set<String>,
    private val configurationProvider: IBGNetworkInterceptionConfigurationProvider,
) : Sanitizer<NetworkLogModel.Builder> {

    private fun maskHeaders(builder: NetworkLogModel.Builder) {
        // Headers are copied into mutable maps and then written back in full below. A null headers
        // map stays null.
        val requestHeaders = builder.requestBuilder?.getHeaders()?.toMutableMap()
        val responseHeaders = builder.getResponseBuilder()?.getHeaders()?.toMutableMap()

        // Masks request headers
        requestHeaders?.also {
            // Only values of existing keys are replaced, so the key set is unchanged.
            it.forEach { (key, _) ->
                if (isHeaderKeyMasked(key)) {
                    it[key] = MASKED_VALUE
                }
            }
        }

        // Masks response headers
        responseHeaders?.also {
            it.forEach { (key, _) ->
                if (isHeaderKeyMasked(key)) {
                    it[key] = MASKED_VALUE
                }
            }
        }

        // updated with the masks headers
        builder.requestBuilder?.also {
            it.setHeaders(requestHeaders?.toMap())
        }
        builder.getResponseBuilder()?.also {
            it.setHeaders(responseHeaders?.toMap())
        }
    }

    private fun maskUrlQuery(builder: NetworkLogModel.Builder) {
        val url = builder.getUrl()
        val queryParams = url.parseQueryParams()
        // If parsing yields null, the URL is left untouched.
        queryParams?.toMutableMap()?.also { mutableQueryParams ->
            val uriBuilder = Uri.parse(url).buildUpon()

            // Masks query params
            queryParams.entries.forEach { key ->
                if (isQueryKeyMasked(key.key)) {
                    // The map keeps the key's original case. Only the lookup is lowercased.
                    mutableQueryParams[key.key] = MASKED_VALUE
                }
            }

            // For any non-empty parameter map, the query is rebuilt from the map even when no key
            // matched. For example, with the key set {"token"}, "?Token=abc&page=2" becomes
            // Token=***** and page=2.
            if (mutableQueryParams.isNotEmpty()) {
                uriBuilder.encodedQuery(mutableQueryParams.toQueryString())

                builder.setUrl(uriBuilder.build().toString())
            }
        }
    }

    /**
     * The key is lowercased before lookup, so the configured sets must hold lowercase entries. An
     * entry "Authorization" would never match, while "authorization" matches "Authorization".
     */
    private fun isHeaderKeyMasked(key: String): Boolean =
        autoMaskingHeaderKeys.contains(key.lowercase())

    private fun isQueryKeyMasked(key: String): Boolean =
        autoMaskingQueryKeys.contains(key.lowercase())

    override fun sanitize(item: NetworkLogModel.Builder): NetworkLogModel.Builder {
        return try {
            // should not mask if the feature is not enabled
            if (configurationProvider.isAutoMaskingEnabled()) {
                maskHeaders(item)
                maskUrlQuery(item)
            }

            item
        } catch (error: Throwable) {
            BelmetorSDKLogger.e("ACME-Core", error.message.orEmpty(), error)
            item
        }
    }

    companion object {
        const val MASKED_VALUE = "*****"
    }
}
