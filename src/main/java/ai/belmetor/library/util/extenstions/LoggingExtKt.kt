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
