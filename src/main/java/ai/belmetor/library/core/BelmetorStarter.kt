package ai.belmetor.library.core

import ai.belmetor.apm.appflow.di.AppFlowServiceLocator
import ai.belmetor.anr.di.AnrLocator
import ai.belmetor.anr.network.AnrNetworkJob
import ai.belmetor.apm.di.ApmServiceLocator
import ai.belmetor.apm.networkinterception.v2.NetworkTracesSyncer
import ai.belmetor.apm.networkinterception.v2.di.NetworkInterceptionModule
import ai.belmetor.bganr.BackgroundAnrMigrator
import ai.belmetor.bganr.BgAnrConfigurationHandler
import ai.belmetor.bganr.BgAnrConfigurationsProvider
import ai.belmetor.bganr.BgAnrFeature
import ai.belmetor.bganr.BgAnrFileCacheDirectory
import ai.belmetor.commons.DefaultIncidentInfoProvider
import ai.belmetor.commons.di.CommonsLocator
import ai.belmetor.crash.di.CrashLocator
import ai.belmetor.early_crash.di.EarlyCrashModule
import ai.belmetor.library.AppLaunchIDProvider
import ai.belmetor.library.Belmetor
import ai.belmetor.library.core.eventbus.coreeventbus.IBGCoreEventPublisher
import ai.belmetor.library.core.eventbus.coreeventbus.IBGSdkCoreEvent
import ai.belmetor.library.datahub.networkLog.DataHubNetworkLogReceiver
import ai.belmetor.library.datahub.networkLog.NetworkLogsSyncStore
import ai.belmetor.library.featuresflags.di.FeaturesFlagServiceLocator
import ai.belmetor.library.internal.servicelocator.CoreServiceLocator
import ai.belmetor.library.networkinterception.NetworkInterceptionServiceLocator
import ai.belmetor.library.networkinterception.model.map.NetworkLogJsonMapper
import ai.belmetor.library.networkv2.utils.IBGDomainProvider
import ai.belmetor.library.sanitize.Sanitizer
import ai.belmetor.library.sessionreplay.di.SessionReplayDi
import ai.belmetor.library.sync.SdkRequest
import ai.belmetor.library.util.BelmetorSDKLogger
import ai.belmetor.terminations.TerminationsDetector
import ai.belmetor.terminations.di.TerminationDependencies
import ai.belmetor.terminations.sync.TerminationsSyncJob
import org.json.JSONObject
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * What starting the SDK does: starts the data hub of this launch, registers the network log
 * receivers, fetches the features configuration, then syncs what was collected every
 * [SYNC_PERIOD_SECONDS].
 */
object BelmetorStarter {
    private const val SYNC_PERIOD_SECONDS = 60L

    private val scheduler = Executors.newSingleThreadScheduledExecutor { r ->
        Thread(r, "belmetor-sync").apply { isDaemon = true }
    }

    /** The background ANR switches, shared by their configuration handler and the migrator. */
    private val bgAnrFeature: BgAnrFeature by lazy {
        BgAnrConfigurationsProvider(CrashLocator.getCrashConfigurations(), AnrLocator.anrConfigurations)
    }

    /** The one network log receiver of the sync store, registered by every start. */
    private val syncStoreNetworkLogReceiver by lazy {
        DataHubNetworkLogReceiver(NetworkLogsSyncStore, NetworkLogJsonMapper(), Sanitizer { it })
    }

    internal fun start() {
        // A start after an earlier one in the same process ends the hub that start began (its
        // stores detach and their batchers restart) before the hub of this start is made.
        CoreServiceLocator.dataHub.shutdown()
        CoreServiceLocator.dataHub.initialize(AppLaunchIDProvider.spanId)
        NetworkInterceptionServiceLocator.getNetworkLogReceiverRegistry().addReceiver(CoreServiceLocator.hubNetworkLogReceiver)
        NetworkInterceptionServiceLocator.getNetworkLogReceiverRegistry()
            .addReceiver(syncStoreNetworkLogReceiver)
        ApmServiceLocator.getSessionHandler().startSession()
        SessionReplayDi.start()
        scheduler.execute { fetchFeatures() }
        scheduler.execute { reportAnrs() }
        scheduler.execute { reportTerminations() }
        scheduler.scheduleWithFixedDelay({ sync() }, SYNC_PERIOD_SECONDS, SYNC_PERIOD_SECONDS, TimeUnit.SECONDS)
    }

    /**
     * Fetches the features configuration and applies it; returns whether it was fetched. Fetches
     * run one at a time, so an earlier response is never applied over a later one.
     */
    @JvmStatic
    @Synchronized
    fun fetchFeatures(): Boolean {
        val response = SdkRequest.get(IBGDomainProvider.getInstabugDomain(), "/api/sdk/v3/features")
            ?.let { runCatching { JSONObject(it) }.getOrNull() }
        if (response == null) {
            BelmetorSDKLogger.w("BELMETOR-Core", "Features configuration not fetched")
            return false
        }
        NetworkInterceptionServiceLocator.getFeaturesParser().parse(response)
        ApmServiceLocator.getApmConfigurationProvider().parse(response)
        AppFlowServiceLocator.getConfigurationHandler().parse(response.optJSONObject("apm"))
        FeaturesFlagServiceLocator.getFeaturesFlagsConfigsHandler().parse(response)
        EarlyCrashModule.getCommonsConfigurations().onConfigurationsReceived(response.toString())
        AnrLocator.commonsConfigurations.onConfigurationsReceived(response.toString())
        TerminationDependencies.getConfigurationProvider().onConfigurationsReceived(response)
        BgAnrConfigurationHandler(bgAnrFeature).onConfigurationsReceived(response.toString())
        NetworkInterceptionModule.getNetworkInterceptor().refresh()
        CoreServiceLocator.dataHub.onSdkCoreEvent(IBGSdkCoreEvent.FeaturesFetched(response.toString()))
        IBGCoreEventPublisher.post(IBGSdkCoreEvent.FeaturesFetched(response.toString()))
        return true
    }

    /**
     * Reports the ANRs that ended earlier launches (from the system's record of process exits):
     * first those of the earlier sessions watched for background ANRs, then the other foreground
     * ones; marks this session as watched when background ANRs are on, and sends the ANRs;
     * returns whether all were sent.
     */
    @JvmStatic
    fun reportAnrs(): Boolean {
        Belmetor.getApplicationContext()?.let { context ->
            val crashesCacheDir = CommonsLocator.getCrashesCacheDir()
            val migration = BackgroundAnrMigrator(crashesCacheDir, DefaultIncidentInfoProvider(), AnrLocator.reproScreenshotsCacheDir, bgAnrFeature)
                .migrate(context)
            AnrLocator.createEarlyAnrHandler().reportEarlyAnrs(context, migration.cutoffs)
            if (bgAnrFeature.isEnabled()) crashesCacheDir.currentSessionDirectory?.let { BgAnrFileCacheDirectory.createBlTraceFile(it) }
        }
        return AnrNetworkJob.getInstance().sync()
    }

    /**
     * Reports a termination that ended the last launch (from its captor's snapshot), starts this
     * launch's captor and sends the terminations; returns whether all were sent.
     */
    @JvmStatic
    fun reportTerminations(): Boolean {
        Belmetor.getApplicationContext()?.let { TerminationsDetector.create().start(it).get() }
        return TerminationsSyncJob.getInstance().sync()
    }

    /** Sends the kept network logs, network traces, APM records, ANRs and terminations; returns whether all were sent. */
    @JvmStatic
    fun sync(): Boolean {
        val logsSent = NetworkLogsSyncStore.sync()
        val tracesSent = NetworkTracesSyncer.sync()
        ApmServiceLocator.getUiTraceCacheHandler().moveEndedTo(ApmServiceLocator.getApmSyncStore())
        AppFlowServiceLocator.moveEndedFlowsTo(ApmServiceLocator.getApmSyncStore())
        val apmSent = ApmServiceLocator.getApmSyncStore().sync()
        val anrsSent = AnrNetworkJob.getInstance().sync()
        val terminationsSent = TerminationsSyncJob.getInstance().sync()
        return logsSent && tracesSent && apmSent && anrsSent && terminationsSent
    }
}
