/*
 * Wires up the early-crash objects: a file-backed cache, a config provider and a config listener
 * are built lazily once and kept for the life of the process, while mappers, uploaders and sync
 * tasks are built fresh on each call. The three public-facing creators all go through
 * createSynchronousUploader, so each gets its own EarlyCrashUploader and NetworkManager but shares
 * the one cache handler. The config listener reads the config provider when it is first built, so
 * touching getCommonsConfigurations also creates the config provider.
 */
package ai.belmetor.early_crash.di

import ai.belmetor.commons.configurations.ReproConfigurationsListener
import ai.belmetor.commons.di.CommonsLocator
import ai.belmetor.early_crash.caching.CacheHandler
import ai.belmetor.early_crash.caching.EarlyCrashDirectory
import ai.belmetor.early_crash.caching.EarlyCrashFileCache
import ai.belmetor.early_crash.configurations.DefaultEarlyCrashConfigProvider
import ai.belmetor.early_crash.configurations.EarlyCrashConfigListener
import ai.belmetor.early_crash.configurations.EarlyCrashConfigProvider
import ai.belmetor.early_crash.configurations.EarlyCrashPersistence
import ai.belmetor.early_crash.model.EarlyCrashJsonMapper
import ai.belmetor.early_crash.model.EarlyCrashMetadataMapper
import ai.belmetor.early_crash.model.EarlyCrashModel
import ai.belmetor.early_crash.network.AsyncCrashUploader
import ai.belmetor.early_crash.network.CachedCrashReporter
import ai.belmetor.early_crash.network.CrashSyncTask
import ai.belmetor.early_crash.network.CrashUploader
import ai.belmetor.early_crash.network.EarlyCrashRequestFactory
import ai.belmetor.early_crash.network.EarlyCrashUploader
import ai.belmetor.early_crash.network.RecentCrashSyncer
import ai.belmetor.crash.di.CrashLocator
import ai.belmetor.crash.settings.CrashSettings
import ai.belmetor.library.factory.ParameterizedFactory
import ai.belmetor.library.internal.contentprovider.InstabugApplicationProvider
import ai.belmetor.library.internal.storage.AttachmentManager
import ai.belmetor.library.Belmetor
import ai.belmetor.library.map.Mapper
import ai.belmetor.library.networkv2.NetworkManager
import ai.belmetor.library.networkv2.request.Request
import ai.belmetor.library.settings.SettingsManager
import ai.belmetor.library.util.threading.PoolProvider

import android.app.Application
import android.content.Context

import java.util.concurrent.ExecutorService

import org.json.JSONObject

object EarlyCrashModule {
    /**
     * Context and attachment directory are passed as function references, so they are read only
     * when the directory factory calls them, not when this lazy value is first built.
     */
    private val cacheHandlerProvider: CacheHandler by lazy {
        EarlyCrashFileCache(
            EarlyCrashDirectory.EarlyCrashDirectoryFactory(
                Belmetor::getApplicationContext,
                AttachmentManager::getAttachmentInternalDirectory,
            ),
        )
    }

    /**
     * Reads the application context and CrashLocator settings once, on first access; later calls
     * return the same provider.
     */
    private val earlyConfigurationsProvider: EarlyCrashConfigProvider by lazy {
        DefaultEarlyCrashConfigProvider(
            EarlyCrashPersistence(Belmetor.getApplicationContext()),
            CrashLocator.getCrashSettings(),
        )
    }

    /**
     * Built from getEarlyConfigurations(), so this listener and every other caller share one
     * config provider.
     */
    private val commonsConfigurationsProvider: ReproConfigurationsListener by lazy {
        EarlyCrashConfigListener(getEarlyConfigurations())
    }

    /**
     * If applicationContext is not an Application, the cast yields null and
     * InstabugApplicationProvider is left uninitialised without any error.
     */
    fun initApplicationProvider(context: Context) {
        (context.applicationContext as? Application)?.let {
            InstabugApplicationProvider.init(it)
        }
    }

    internal fun getCacheHandler(): CacheHandler {
        return cacheHandlerProvider
    }

    internal fun getCommonsConfigurations(): ReproConfigurationsListener {
        return commonsConfigurationsProvider
    }

    internal fun getEarlyConfigurations(): EarlyCrashConfigProvider = earlyConfigurationsProvider

    /**
     * Returns a new mapper on every call; no instance is cached here.
     */
    internal fun createEarlyCrashMapper(): Mapper<EarlyCrashModel, JSONObject> = EarlyCrashJsonMapper()

    /**
     * Creates a [CrashSyncTask] that syncs early crashes with their metadata mapped by
     * [EarlyCrashMetadataMapper], using [CommonsLocator.getCrashMetadataCallback].
     */
    internal fun createMetadataCrashSender(): CrashSyncTask {
        // Each call builds a new synchronous uploader and asks PoolProvider for the "CRASH"
        // networking executor again.
        return CachedCrashReporter(
            cacheHandler = getCacheHandler(),
            uploader = createSynchronousUploader(),
            executor = createNetworkExecutor(),
            metadataMapper = EarlyCrashMetadataMapper(),
            crashMetadataCallback = CommonsLocator.getCrashMetadataCallback(),
        )
    }

    /**
     * Creates a [CrashSyncTask] that syncs only the most recent early crash,
     * waiting up to 3 seconds for it to finish.
     */
    internal fun createRecentCrashSyncer(): CrashSyncTask {
        return RecentCrashSyncer(
            cacheHandler = getCacheHandler(),
            uploader = createSynchronousUploader(),
            executor = createNetworkExecutor(),
            timeoutSeconds = 3,
        )
    }

    /**
     * Creates an asynchronous [CrashUploader] that dispatches the upload
     * to a background single-thread executor.
     */
    internal fun createAsyncUploader(): CrashUploader {
        // Wraps its own newly built synchronous uploader, not one shared with the sync tasks.
        return AsyncCrashUploader(
            synchronousUploader = createSynchronousUploader(),
            executor = createNetworkExecutor(),
        )
    }

    /**
     * Only the cache handler is shared; the request factory, NetworkManager and uploader are new
     * on each call.
     */
    private fun createSynchronousUploader(): CrashUploader {
        return EarlyCrashUploader(
            cacheHandler = getCacheHandler(),
            requestFactory = createRequestFactory(),
            networkManager = NetworkManager(),
            crashSettings = CrashSettings.getInstance(),
        )
    }

    private fun createRequestFactory(): ParameterizedFactory<JSONObject> {
        return EarlyCrashRequestFactory(SettingsManager.getInstance())
    }

    private fun createNetworkExecutor(): ExecutorService {
        return PoolProvider.getNetworkingSingleThreadExecutorService("CRASH")
    }
}
