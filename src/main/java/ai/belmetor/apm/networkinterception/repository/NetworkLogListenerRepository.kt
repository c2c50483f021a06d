package ai.belmetor.apm.networkinterception.repository

import ai.belmetor.apm.sanitization.AsyncSanitizer
import ai.belmetor.library.internal.servicelocator.Provider
import ai.belmetor.library.logging.listeners.networklogs.NetworkLogListener

/**
 * Repository for managing network log listeners, ensuring that network request sanitization
 * activities do not overlap with global and services sanitization.
 *
 * Network level sanitizers and network global and service sanitizers use the same listener
 * (NetworkLogListener), so the listener is only handed out while no sanitizer is set.
 */
internal class NetworkLogListenerRepository(
    private val backupListenerProvider: Provider<*>
) : NetworkLogRepository {

    /**
     * Both fields are volatile so writes on one thread are seen by getListener on another; they
     * are still read one at a time, not together.
     */
    @Volatile
    private var listener: NetworkLogListener? = null
    override fun setListener(networkListener: NetworkLogListener?) {
        listener = networkListener
    }

    @Volatile
    private var sanitizer: AsyncSanitizer? = null

    override fun getSanitizer() = sanitizer

    override fun getListener(): NetworkLogListener? {
        // While a sanitizer is set, no listener is returned, not even the backup one.
        return if (getSanitizer() != null) {
            null
        } else {
            // A set listener wins; the backup is asked only when none is set, and may itself yield
            // null.
            listener ?: backupListenerProvider() as NetworkLogListener?
        }
    }

    override fun setSanitizer(sanitizer: AsyncSanitizer?) {
        this.sanitizer = sanitizer
    }
}
