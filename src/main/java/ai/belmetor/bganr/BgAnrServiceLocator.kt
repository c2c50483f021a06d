/*
 * Wires the background ANR module by pulling shared services from the crash, ANR, commons and core
 * locators. The file cache, configurations provider and configuration handler are built lazily
 * once and reused, while the other properties query their source on every access. The handler is
 * built from bgAnrFeature, so it writes availability into the same provider instance that
 * isEnabled reads.
 */
package ai.belmetor.bganr

import ai.belmetor.anr.configuration.AnrConfigurationsProvider
import ai.belmetor.anr.di.AnrLocator
import ai.belmetor.anr.network.AnrNetworkJob
import ai.belmetor.commons.DefaultIncidentInfoProvider
import ai.belmetor.commons.ExitInfoExtractor
import ai.belmetor.commons.caching.FileCacheDirectory
import ai.belmetor.commons.caching.SessionCacheDirectory
import ai.belmetor.commons.configurations.ReproConfigurationsListener
import ai.belmetor.commons.di.CommonsLocator
import ai.belmetor.commons.session.SessionLinker
import ai.belmetor.commons.snapshot.CaptorsRegistry
import ai.belmetor.crash.configurations.CrashConfigurations
import ai.belmetor.crash.di.CrashLocator
import ai.belmetor.library.InstabugNetworkJob
import ai.belmetor.library.Belmetor
import ai.belmetor.library.WatchableSpansCacheDirectory
import ai.belmetor.library.internal.servicelocator.CoreServiceLocator
import ai.belmetor.library.logscollection.DataWatcher

import android.content.Context

/**
 * A process-wide singleton, so the lazily built objects are shared by every caller.
 */
internal object BgAnrServiceLocator {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads still build only one
     * instance.
     */
    private val fileCacheLazy: Lazy<FileCacheDirectory> = lazy {
        BgAnrFileCacheDirectory(crashesCacheDir)
    }

    /**
     * Reading this forces the crash and ANR locators to resolve their configurations on first use.
     */
    private val configurationsProviderLazy: Lazy<BgAnrConfigurationsProvider> = lazy {
        BgAnrConfigurationsProvider(crashesConfigurations, anrConfigurations)
    }

    /**
     * Goes through bgAnrFeature, so the handler and the provider share one instance.
     */
    private val configurationsHandlerLazy: Lazy<BgAnrConfigurationHandler> = lazy {
        BgAnrConfigurationHandler(bgAnrFeature)
    }

    val bgAnrFeature: BgAnrFeature
        get() = configurationsProviderLazy.value

    val crashesConfigurations: CrashConfigurations
        get() = CrashLocator.getCrashConfigurations()

    val anrConfigurations: AnrConfigurationsProvider
        get() = AnrLocator.getAnrConfigurations()

    val crashesCacheDir: SessionCacheDirectory
        get() = CommonsLocator.getCrashesCacheDir()

    val captorsRegistry: CaptorsRegistry
        get() = CommonsLocator.getCaptorsRegistry()

    /**
     * Creates a new provider on every read.
     */
    val timeProvider: ExitInfoExtractor
        get() = DefaultIncidentInfoProvider()

    val reproScreenshotsCacheDir: WatchableSpansCacheDirectory
        get() = CoreServiceLocator.getReproScreenshotsCacheDir()

    val hubDataWatcher: DataWatcher
        get() = CoreServiceLocator.getHubDataWatcher()

    val fileCacheDirectory: FileCacheDirectory
        get() = fileCacheLazy.value

    val context: Context
        get() = Belmetor.getApplicationContext()

    val sessionLinker: SessionLinker
        get() = CommonsLocator.getSessionLinker()

    val configurationsListener: ReproConfigurationsListener
        get() = configurationsHandlerLazy.value

    /**
     * Each call builds a new migrator from the current dependencies.
     */
    fun createMonitor(): BgAnrMonitor {
        return BackgroundAnrMigrator(
            crashesCacheDir,
            timeProvider,
            reproScreenshotsCacheDir,
            bgAnrFeature,
        )
    }

    /**
     * Reuses the ANR module's network job rather than building one for background ANRs.
     */
    fun createNetworkJob(): InstabugNetworkJob {
        return AnrNetworkJob.getInstance()
    }
}
