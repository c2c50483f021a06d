package ai.belmetor.library.networkinterception.sanitization

import ai.belmetor.library.model.NetworkLog
import ai.belmetor.library.sanitize.Sanitizer
import ai.belmetor.library.util.collections.toQueryString
import ai.belmetor.library.util.extenstions.headersToJson
import ai.belmetor.library.util.extenstions.parseQueryParams

import android.net.Uri

/**
 *  This class can be used to mask header and query values for the network logs
 *
 *  Sample usage:
 *
 *  // Create a masking sanitizer which would mask header keys "content-type" and "key"
 *  // and query param key "custom_id"
 *  val sanitizer = HeaderAndQueryMaskingSanitizer(
 *      autoMaskingHeaderKeys = setOf("content-type", "key"),
 *      autoMaskingQueryKeys = setOf("custom_id")
 *  )
 *
 *  // Applies the sanitizer to the given [NetworkLog] and its returns the sanitized data
 *  val sanitizedData = sanitizer.sanitize(logData)
 *
 */
internal class HeaderAndQueryMaskingSanitizer(
    private val autoMaskingHeaderKeys: Set<String>,
    private val autoMaskingQueryKeys: Set<String>,
) : Sanitizer<NetworkLog> {

    /**
     * Keys are lowercased before lookup, so configured keys must be lowercase to match. If
     * conversion yields null, the log's headers are set to null.
     */
    private fun maskHeaders(log: NetworkLog) {
        val requestHeaders = log.getRequestHeaders().headersToJson()
        val responseHeaders = log.getResponseHeaders().headersToJson()

        // Masks request headers
        requestHeaders?.let { headersJson ->
            headersJson.keys().forEach { key ->
                if (isHeaderKeyMasked(key)) {
                    // Only existing keys are overwritten, so the key set does not change while
                    // iterating.
                    headersJson.put(key, MASKED_VALUE)
                }
            }
        }

        // Masks response headers
        responseHeaders?.let { headersJson ->
            headersJson.keys().forEach { key ->
                if (isHeaderKeyMasked(key)) {
                    headersJson.put(key, MASKED_VALUE)
                }
            }
        }

        // updated with the masks headers
        log.setRequestHeaders(requestHeaders?.toString())
        // Written back even when nothing was masked, so headers are always re-serialised.
        log.setResponseHeaders(responseHeaders?.toString())
    }

    /**
     * Query keys are lowercased before lookup. Because params form a map, a key repeated in the
     * URL appears once in the rebuilt query.
     */
    private fun maskUrlQuery(log: NetworkLog) {
        log.getUrl()?.let { url ->
            val queryParams = url.parseQueryParams()
            queryParams?.toMutableMap()?.also { mutableQueryParams ->
                val uriBuilder = Uri.parse(url).buildUpon()

                // Masks query params
                queryParams.entries.forEach { key ->
                    if (isQueryKeyMasked(key.key)) {
                        mutableQueryParams[key.key] = MASKED_VALUE
                    }
                }

                // With no params the URL is left as it was; otherwise the whole query is rebuilt
                // and re-encoded, even when no key matched.
                if (mutableQueryParams.isNotEmpty()) {
                    uriBuilder.encodedQuery(mutableQueryParams.toQueryString())

                    log.setUrl(uriBuilder.build().toString())
                }
            }
        }
    }

    private fun isQueryKeyMasked(key: String): Boolean =
        autoMaskingQueryKeys.contains(key.lowercase())

    private fun isHeaderKeyMasked(key: String): Boolean =
        autoMaskingHeaderKeys.contains(key.lowercase())

    /**
     * Mutates the given log in place and returns the same instance.
     */
    override fun sanitize(item: NetworkLog): NetworkLog {
        maskHeaders(item)
        maskUrlQuery(item)

        return item
    }

    companion object {
        const val MASKED_VALUE = "*****"
    }
}
