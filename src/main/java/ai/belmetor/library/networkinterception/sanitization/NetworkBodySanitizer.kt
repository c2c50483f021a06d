package ai.belmetor.library.networkinterception.sanitization

import ai.belmetor.library.networkinterception.config.IBGNetworkInterceptionConfigurationProvider
import ai.belmetor.library.networkinterception.model.NetworkLogModel
import ai.belmetor.library.sanitize.Sanitizer
import ai.belmetor.library.util.BelmetorSDKLogger

/**
 * Sanitizer for removing request and response bodies from network logs when they are not allowed
 * to be captured based on [IBGNetworkInterceptionConfigurationProvider.getShouldCaptureNetworkBodyLogs].
 *
 * The sanitizer clears the body fields from both request and response payloads to comply with the
 * capture policy.
 *
 * @param configurationProvider The configuration Provider to determine if network body log
 * capture is allowed.
 */
class NetworkBodySanitizer(private val configurationProvider: IBGNetworkInterceptionConfigurationProvider) :
    Sanitizer<NetworkLogModel.Builder> {

    /**
     * Clears the request and response bodies from the network log builder.
     *
     * @param builder The NetworkLogModel.Builder instance to clear bodies from.
     * @return The modified Builder instance with bodies cleared.
     */
    private fun clearBodies(builder: NetworkLogModel.Builder): NetworkLogModel.Builder {
        // Safe calls skip a missing request or response builder; the builder is changed in place
        // and the same instance is returned.
        builder.requestBuilder?.setBody(null)
        builder.getResponseBuilder()?.setBody(null)

        return builder
    }

    /**
     * Sanitizes the given network log builder by removing bodies if logging is disabled.
     *
     * @param item The Builder instance to sanitize.
     * @return The sanitized Builder instance (bodies cleared or unchanged).
     */
    @Suppress("TooGenericExceptionCaught")
    override fun sanitize(item: NetworkLogModel.Builder): NetworkLogModel.Builder = runCatching {
        // Clear bodies if the current configuration disallows their capture
        val shouldClearBody =
            !configurationProvider.shouldCaptureNetworkBodyLogs &&
                    (item.requestBuilder?.getBody() != null || item.getResponseBuilder()?.getBody() != null)

        // Also false when both bodies are already null, so the clear is skipped when there is
        // nothing to remove.
        if (shouldClearBody) {
            clearBodies(item)
        } else {
            item
        }
    }.onFailure {
        // Failures are only logged; getOrDefault then returns the same item, so the pipeline still
        // receives a builder.
        BelmetorSDKLogger.e("BELMETOR-Core", it.message.orEmpty(), it)
    }.getOrDefault(
        item,
    )
}
