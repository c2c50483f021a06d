package ai.belmetor.library.networkinterception.sanitization

import ai.belmetor.library.core.InstabugCore
import ai.belmetor.library.fill.Filler
import ai.belmetor.library.internal.servicelocator.Provider
import ai.belmetor.library.logging.listeners.networklogs.NetworkLogListener
import ai.belmetor.library.logging.listeners.networklogs.NetworkLogSnapshot
import ai.belmetor.library.map.Mapper
import ai.belmetor.library.networkinterception.config.IBGNetworkInterceptionConfigurationProvider
import ai.belmetor.library.networkinterception.model.NetworkLogModel
import ai.belmetor.library.sanitize.Sanitizer
import ai.belmetor.library.util.BelmetorSDKLogger
import ai.belmetor.library.util.extenstions.constructErrorMessage

/**
 * Applies the developer-provided [NetworkLogListener.onNetworkLogCaptured] implementation
 * to a captured network log before it is queued for sending.
 *
 * The listener can:
 * - Modify any field of the log (URL, headers, bodies, etc.) by returning a sanitized snapshot.
 * - Suppress the log entirely by returning null — the log is dropped before it enters the Query.
 *
 * The listener is synchronous. Its return value controls whether the log is kept or dropped and
 * what final data is used.
 */
class ListenerNetworkSanitizer(
    private val networkLogListenerProvider: Provider<NetworkLogListener?>,
    private val networkLogBuilderToSnapshotMapper: Mapper<NetworkLogModel.Builder, NetworkLogSnapshot?>,
    private val networkSnapshotToBuilderFiller: Filler<NetworkLogSnapshot, NetworkLogModel.Builder>,
    private val configurationProvider: IBGNetworkInterceptionConfigurationProvider,
) : Sanitizer<NetworkLogModel.Builder> {

    /**
     * Re-read on every log, and an error is logged each time the feature is off while a listener
     * is registered.
     */
    private val isManualSanitizationEnabled: Boolean
        get() = configurationProvider.v2ManualSanitizationEnabled.also {
            if (!it) BelmetorSDKLogger.e("BELMETOR-Core", MANUAL_SANITIZER_IGNORED_ERROR_MSG)
        }

    /**
     * Entry point used by the sanitization pipeline.
     * Unlike other sanitizers, may return `null` to signal that the log should be
     * excluded from the Queue entirely (when the developer's listener returns null
     * or the sanitization fails).
     */
    @Suppress("TooGenericExceptionCaught")
    override fun sanitize(item: NetworkLogModel.Builder): NetworkLogModel.Builder? = runCatching {
        // Queried for every log, so a listener set or removed at runtime applies to the next
        // capture.
        val listener = networkLogListenerProvider.invoke()
        when {
            // Checked before the feature flag, so the disabled-feature error is logged only when a
            // listener exists.
            listener == null -> item
            !isManualSanitizationEnabled -> item
            else -> sanitizeWithListener(listener, item)
        }
    }.onFailure {
        // Any other failure, such as in the mapper or filler, returns null and drops the log.
        // Listener exceptions are caught in invokeListener and never reach this point.
        val errorMsg = constructErrorMessage(null, it)
        InstabugCore.reportError(it, errorMsg)
        BelmetorSDKLogger.e("BELMETOR-Core", errorMsg, it)
    }.getOrNull()

    /**
     * Returns null, dropping the log, when the listener returns null or throws, or when the
     * snapshot has no URL.
     */
    private fun sanitizeWithListener(
        listener: NetworkLogListener,
        builder: NetworkLogModel.Builder,
    ): NetworkLogModel.Builder? = listener.invokeListener(networkLogBuilderToSnapshotMapper.map(builder))?.let { snapshot ->
        if (!snapshot.hasValidUrl()) return null
        // The snapshot is written back into the original builder, and that same instance continues
        // down the pipeline.
        networkSnapshotToBuilderFiller.fill(builder, snapshot)
        builder
    }

    /**
     * Safely invokes the developer's [NetworkLogListener.onNetworkLogCaptured].
     * Exceptions thrown by the developer's implementation are caught and logged so a faulty
     * listener can never crash the SDK. Returns null when the listener throws so the caller
     * can treat a thrown exception the same as an explicit null (log dropped).
     */
    @Suppress("TooGenericExceptionCaught")
    private fun NetworkLogListener.invokeListener(snapshot: NetworkLogSnapshot?): NetworkLogSnapshot? = runCatching {
        // The mapper may produce a null snapshot, which is passed to the listener as is.
        onNetworkLogCaptured(snapshot)
    }.onFailure {
        BelmetorSDKLogger.e("BELMETOR-Core", NETWORK_LISTENER_INVOCATION_ERROR_MSG, it)
    }.getOrNull()

    /**
     * Returns true when the sanitized snapshot still carries a valid URL.
     * Removing the URL property from the snapshot is not allowed and is logged.
     */
    fun NetworkLogSnapshot.hasValidUrl(): Boolean {
        // Whitespace-only URLs count as removed; for example, " " is invalid.
        val isValid = !(url.isNullOrBlank())
        if (!isValid) BelmetorSDKLogger.e("BELMETOR-Core", URL_REMOVAL_WARNING_MSG)
        return isValid
    }

    companion object {
        private const val MANUAL_SANITIZER_IGNORED_ERROR_MSG =
            "Manual network sanitization is not applied, feature is disabled"
        private const val URL_REMOVAL_WARNING_MSG =
            "Removing URL property from the network request is not allowed. Please contact support for more information."
        private const val NETWORK_LISTENER_INVOCATION_ERROR_MSG = "Error while invoking NetworkLogListener"
    }
}
