package ai.belmetor.commons.di

import ai.belmetor.commons.metadata.CrashSentNotifier
import ai.belmetor.crash.OnCrashSentCallback
import ai.belmetor.commons.DetectorsListenersRegistry
import ai.belmetor.library.AppLaunchIDProvider
import ai.belmetor.library.Belmetor
import ai.belmetor.library.SpansCacheDirectory
import ai.belmetor.library.util.threading.PoolProvider
import ai.belmetor.library.visualusersteps.ReproScreenshotsCacheDirectory

/**
 * Gives the crash features their shared callbacks.
 */
internal object CommonsLocator {
    /** The app's callback for sent crashes, if it set one. */
    @Volatile
    private var userCrashMetadataCallback: OnCrashSentCallback? = null

    @JvmStatic
    fun getCrashMetadataCallback(): OnCrashSentCallback = CrashSentNotifier

    /** The registry of the incident detectors' listeners. */
    val detectorsListenersRegistry: DetectorsListenersRegistry by lazy { object : DetectorsListenersRegistry {} }

    /** The repro screenshots of each launch, under the app's files folder. */
    val reproScreenshotsCacheDir: SpansCacheDirectory by lazy {
        ReproScreenshotsCacheDirectory(
            PoolProvider.getInstance().getOrderedExecutor(),
            { Belmetor.getApplicationContext() },
            { it.filesDir },
            AppLaunchIDProvider,
        )
    }

    @JvmStatic
    fun getUserCrashMetadataCallback(): OnCrashSentCallback? = userCrashMetadataCallback
}
