/*
 * Acts as the SDK's crash-sent callback and relays each metadata object to the user-registered
 * callback on an IO thread. The relay happens only if the metadata callback is enabled in the
 * crash configurations.
 */
package ai.belmetor.commons.metadata

import ai.belmetor.commons.di.CommonsLocator
import ai.belmetor.crash.OnCrashSentCallback
import ai.belmetor.crash.configurations.CrashConfigurations
import ai.belmetor.crash.di.CrashLocator
import ai.belmetor.crash.models.CrashMetadata
import ai.belmetor.library.util.BelmetorSDKLogger
import ai.belmetor.library.util.threading.PoolProvider

internal object CrashSentNotifier : OnCrashSentCallback {

    private fun getCrashConfigurations(): CrashConfigurations = CrashLocator.getCrashConfigurations()

    private fun getUserCallback(): OnCrashSentCallback? =
        CommonsLocator.getUserCrashMetadataCallback()

    override fun onCrashSent(crashMetaData: CrashMetadata) {
        PoolProvider.postIOTask {
            notifyCallback(crashMetaData)
        }
    }

    private fun notifyCallback(crashMetaData: CrashMetadata) {
        try {
            // The flag and the user callback are read at delivery time on the IO thread. Any
            // Throwable from them or from the callback is logged and swallowed.
            if (getCrashConfigurations().isMetadataCallbackEnabled()) {
                getUserCallback()?.onCrashSent(crashMetaData)
            }
        } catch (e: Throwable) {
            BelmetorSDKLogger.e("BELMETOR-CR", "Something went wrong while calling OnCrashSentCallback", e)
        }
    }
}
