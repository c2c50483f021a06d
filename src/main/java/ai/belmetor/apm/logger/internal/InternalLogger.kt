/*
 * Sends each message to BelmetorSDKLogger under the tag "BELMETOR-APM", with several names for one
 * level: e, logError and error log errors, warn and logWarning warnings, debug and logDebug debug
 * output, and i information.
 */
package ai.belmetor.apm.logger.internal

import ai.belmetor.library.util.BelmetorSDKLogger

/**
 * APM's log.
 */
class InternalLogger {
    fun e(message: String) {
        BelmetorSDKLogger.e("BELMETOR-APM", message)
    }

    fun i(message: String) {
        BelmetorSDKLogger.i("BELMETOR-APM", message)
    }

    fun debug(message: String) {
        BelmetorSDKLogger.d("BELMETOR-APM", message)
    }

    fun warn(message: String) {
        BelmetorSDKLogger.w("BELMETOR-APM", message)
    }

    fun logError(message: String) {
        BelmetorSDKLogger.e("BELMETOR-APM", message)
    }

    fun logWarning(message: String) {
        BelmetorSDKLogger.w("BELMETOR-APM", message)
    }

    fun logDebug(message: String) {
        BelmetorSDKLogger.d("BELMETOR-APM", message)
    }

    /**
     * Only this method and the two-argument error hand the throwable on with the message.
     */
    fun logException(message: String, throwable: Throwable) {
        BelmetorSDKLogger.e("BELMETOR-APM", message, throwable)
    }

    fun error(message: String) {
        BelmetorSDKLogger.e("BELMETOR-APM", message)
    }

    fun error(message: String, throwable: Throwable) {
        BelmetorSDKLogger.e("BELMETOR-APM", message, throwable)
    }
}
