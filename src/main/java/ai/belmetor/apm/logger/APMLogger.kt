package ai.belmetor.apm.logger

import ai.belmetor.library.util.BelmetorSDKLogger

/**
 * APM's log for messages about the SDK itself.
 */
object APMLogger {
    @JvmStatic
    fun logSDKProtected(message: String) {
        BelmetorSDKLogger.d("BELMETOR-APM", message)
    }

    @JvmStatic
    fun logSDKError(message: String, throwable: Throwable) {
        BelmetorSDKLogger.e("BELMETOR-APM", message, throwable)
    }
}
