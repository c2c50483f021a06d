/*
 * Replaces any request or response body that is too large with a size-exceeded message, modifying
 * the builder in place and returning that same builder. Null bodies stay null, because the size
 * check is skipped for them.
 */
package ai.belmetor.library.networkinterception.sanitization

import ai.belmetor.library.networkinterception.config.IBGNetworkInterceptionConfigurationProvider
import ai.belmetor.library.networkinterception.delegate.validate.sizeExceededMessage
import ai.belmetor.library.networkinterception.model.NetworkLogModel
import ai.belmetor.library.sanitize.Sanitizer

/**
 * Replaces request and response bodies larger than the configured maximum body size
 * with a size-exceeded message.
 */
internal class BodySizeSanitizer(
    private val configurationProvider: IBGNetworkInterceptionConfigurationProvider,
) : Sanitizer<NetworkLogModel.Builder> {

    override fun sanitize(item: NetworkLogModel.Builder): NetworkLogModel.Builder {
        item.requestBuilder?.apply {
            setBody(getBody()?.let { truncateIfOversized(it) })
        }
        item.getResponseBuilder()?.apply {
            setBody(getBody()?.let { truncateIfOversized(it) })
        }
        return item
    }

    private fun truncateIfOversized(body: String): String {
        val maxBytes = configurationProvider.v2MaxAllowedBodySizeBytes
        // Size is measured in UTF-8 bytes, not characters. For example, "ééé" is 3 characters but
        // 6 bytes, so it is replaced when the maximum is 5. A body exactly at the maximum is kept.
        val sizeBytes = body.encodeToByteArray().size
        return if (sizeBytes > maxBytes) {
            sizeExceededMessage(maxBytes)
        } else {
            body
        }
    }
}
