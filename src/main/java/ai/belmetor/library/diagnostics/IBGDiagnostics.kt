package ai.belmetor.library.diagnostics

import ai.belmetor.library.util.BelmetorSDKLogger
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * The SDK's diagnostics of itself: counts named events and records the SDK's own non-fatal errors.
 */
object IBGDiagnostics {
    private val events = ConcurrentHashMap<String, AtomicInteger>()

    @JvmStatic
    fun logEvent(key: String) {
        events.getOrPut(key) { AtomicInteger() }.incrementAndGet()
    }

    @JvmStatic
    fun reportNonFatal(throwable: Throwable, message: String) {
        logEvent("sdk_non_fatal")
        BelmetorSDKLogger.e("BELMETOR-Core", message, throwable)
    }

    /** Records the SDK's own non-fatal error and logs it under the tag. */
    @JvmStatic
    fun reportNonFatalAndLog(throwable: Throwable?, message: String, tag: String) {
        logEvent("sdk_non_fatal")
        BelmetorSDKLogger.e(tag, message, throwable)
    }
}
