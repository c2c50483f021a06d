package ai.belmetor.crash

import ai.belmetor.crash.models.CrashMetadata

/**
 * Told about each crash the backend has taken.
 */
fun interface OnCrashSentCallback {
    fun onCrashSent(crashMetaData: CrashMetadata)
}
