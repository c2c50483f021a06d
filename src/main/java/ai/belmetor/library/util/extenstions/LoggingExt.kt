package ai.belmetor.library.util.extenstions

import ai.belmetor.library.util.BelmetorSDKLogger

internal fun String.logDebug() {
    BelmetorSDKLogger.d("BELMETOR-Core", this)
}

internal fun String.logMessage() {
    BelmetorSDKLogger.d("BELMETOR-Core", this)
}

internal fun logAndReport(message: String, throwable: Throwable?, tag: String) {
    BelmetorSDKLogger.e(tag, message, throwable)
}

internal fun String.logVerbose() {
    BelmetorSDKLogger.v("BELMETOR-Core", this)
}

internal fun String.logInfo() {
    BelmetorSDKLogger.i("BELMETOR-Core", this)
}

/** The text logged and reported when an operation fails (the failure's message follows it). */
internal fun errorMessage(message: String): String = message

/** The text logged and reported when an operation fails (the failure's message follows it). */
internal fun String.reportMessage(): String = this

@JvmName("logDebugMessage")
internal fun logDebug(message: String) = message.logDebug()

@JvmName("logVerboseMessage")
internal fun logVerbose(message: String) = message.logVerbose()

@JvmName("logInfoMessage")
internal fun logInfo(message: String) = message.logInfo()
