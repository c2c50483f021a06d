package ai.belmetor.commons.di

import ai.belmetor.commons.metadata.CrashSentNotifier
import ai.belmetor.crash.OnCrashSentCallback

/**
 * Gives the crash features their shared callbacks.
 */
internal object CommonsLocator {
    /** The app's callback for sent crashes, if it set one. */
    @Volatile
    private var userCrashMetadataCallback: OnCrashSentCallback? = null

    @JvmStatic
    fun getCrashMetadataCallback(): OnCrashSentCallback = CrashSentNotifier

    @JvmStatic
    fun getUserCrashMetadataCallback(): OnCrashSentCallback? = userCrashMetadataCallback
}
