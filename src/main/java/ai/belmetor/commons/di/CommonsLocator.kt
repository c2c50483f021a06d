package ai.belmetor.commons.di

import ai.belmetor.apm.di.ApmServiceLocator
import ai.belmetor.commons.caching.CrashesCacheDir
import ai.belmetor.commons.caching.SessionCacheDirectory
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

    /** The session folders of the crash features, one per SDK session (the core session). */
    private val crashesCacheDirInstance: SessionCacheDirectory by lazy {
        CrashesCacheDir({ Belmetor.getApplicationContext() }, { ApmServiceLocator.getSessionHandler().getCurrentCoreSession()?.id })
    }

    @JvmStatic
    fun getCrashesCacheDir(): SessionCacheDirectory = crashesCacheDirInstance

    @JvmStatic
    fun getUserCrashMetadataCallback(): OnCrashSentCallback? = userCrashMetadataCallback
}
