package ai.belmetor.apm.networkinterception.sanitization

import ai.belmetor.apm.logger.internal.InternalLogger
import ai.belmetor.apm.model.APMNetworkLog
import ai.belmetor.apm.networkinterception.map.applySnapshot
import ai.belmetor.apm.sanitization.Sanitizer
import ai.belmetor.library.logging.listeners.networklogs.NetworkLogListener
import ai.belmetor.library.logging.listeners.networklogs.NetworkLogSnapshot
import ai.belmetor.library.map.Mapper

/**
 * Sanitizes a [APMNetworkLog] using a [NetworkLogListener] for user-defined sanitization.
 *
 * This sanitizer works in conjunction with an external [NetworkLogListener] to perform custom
 * sanitization logic. It converts the [APMNetworkLog] to a [NetworkLogSnapshot], passes it to the
 * listener for sanitization, and then converts the sanitized snapshot back into an [APMNetworkLog].
 *
 * If the listener returns null, or the sanitized `url` is removed (set to `null`), the entire
 * object is discarded; a removed `url` is also logged as an error.
 */
internal class NetworkLogSanitizer(
    private val networkLogListener: NetworkLogListener,
    private val mapper: Mapper<APMNetworkLog, NetworkLogSnapshot>,
    private val logger: InternalLogger
) : Sanitizer<APMNetworkLog> {
    /**
     * Returning null tells the caller to drop the log.
     */
    override fun sanitize(item: APMNetworkLog): APMNetworkLog? {
        val sanitizedItem = networkLogListener.onNetworkLogCaptured(
            mapper.map(item),
        )
        // applySnapshot writes into item before the url check, so even a dropped item has the
        // listener's url and headers written on it.
        return sanitizedItem?.let { snapshot ->
            item.applySnapshot(snapshot)
                .takeIf { it.url != null }
                ?: run {
                    // Logged only for a removed url; a null snapshot drops the log without
                    // logging.
                    logger
                        .e("Removing URL property from the network request is not allowed. Please contact support for more information.")
                    null
                }
        }
    }
}
