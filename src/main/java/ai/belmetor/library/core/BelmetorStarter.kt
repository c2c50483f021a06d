package ai.belmetor.library.core

import ai.belmetor.apm.appflow.di.AppFlowServiceLocator
import ai.belmetor.anr.di.AnrLocator
import ai.belmetor.anr.network.AnrNetworkJob
import ai.belmetor.apm.di.ApmServiceLocator
import ai.belmetor.apm.networkinterception.v2.NetworkTracesSyncer
import ai.belmetor.apm.networkinterception.v2.di.NetworkInterceptionModule
import ai.belmetor.early_crash.di.EarlyCrashModule
import ai.belmetor.library.Belmetor
import ai.belmetor.library.core.eventbus.coreeventbus.IBGCoreEventPublisher
import ai.belmetor.library.core.eventbus.coreeventbus.IBGSdkCoreEvent
import ai.belmetor.library.datahub.networkLog.DataHubNetworkLogReceiver
import ai.belmetor.library.datahub.networkLog.NetworkLogsSyncStore
import ai.belmetor.library.featuresflags.di.FeaturesFlagServiceLocator
import ai.belmetor.library.networkinterception.NetworkInterceptionServiceLocator
import ai.belmetor.library.networkinterception.model.map.NetworkLogJsonMapper
import ai.belmetor.library.networkv2.utils.IBGDomainProvider
import ai.belmetor.library.sanitize.Sanitizer
import ai.belmetor.library.sessionreplay.di.SessionReplayDi
import ai.belmetor.library.sync.SdkRequest
import ai.belmetor.library.util.BelmetorSDKLogger
import org.json.JSONObject
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * What starting the SDK does: registers the network log receivers, fetches the features
 * configuration, then syncs what was collected every [SYNC_PERIOD_SECONDS].
 */
object BelmetorStarter {
    private const val SYNC_PERIOD_SECONDS = 60L

    private val scheduler = Executors.newSingleThreadScheduledExecutor { r ->
        Thread(r, "belmetor-sync").apply { isDaemon = true }
    }

    internal fun start() {
        NetworkInterceptionServiceLocator.getNetworkLogReceiverRegistry()
            .addReceiver(DataHubNetworkLogReceiver(NetworkLogsSyncStore, NetworkLogJsonMapper(), Sanitizer { it }))
        ApmServiceLocator.getSessionHandler().startSession()
        SessionReplayDi.start()
        scheduler.execute { fetchFeatures() }
        scheduler.execute { reportAnrs() }
        scheduler.scheduleWithFixedDelay({ sync() }, SYNC_PERIOD_SECONDS, SYNC_PERIOD_SECONDS, TimeUnit.SECONDS)
    }

    /** Fetches the features configuration and applies it; returns whether it was fetched. */
    @JvmStatic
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
        NetworkInterceptionModule.getNetworkInterceptor().refresh()
        IBGCoreEventPublisher.post(IBGSdkCoreEvent.FeaturesFetched(response.toString()))
        return true
    }

    /**
     * Reports the ANRs that ended earlier launches (from the system's record of process exits)
     * and sends them; returns whether all were sent.
     */
    @JvmStatic
    fun reportAnrs(): Boolean {
        Belmetor.getApplicationContext()?.let { AnrLocator.createEarlyAnrHandler().reportEarlyAnrs(it, emptyList()) }
        return AnrNetworkJob.getInstance().sync()
    }

    /** Sends the kept network logs, network traces, APM records and ANRs; returns whether all were sent. */
    @JvmStatic
    fun sync(): Boolean {
        val logsSent = NetworkLogsSyncStore.sync()
        val tracesSent = NetworkTracesSyncer.sync()
        ApmServiceLocator.getUiTraceCacheHandler().moveEndedTo(ApmServiceLocator.getApmSyncStore())
        AppFlowServiceLocator.moveEndedFlowsTo(ApmServiceLocator.getApmSyncStore())
        val apmSent = ApmServiceLocator.getApmSyncStore().sync()
        val anrsSent = AnrNetworkJob.getInstance().sync()
        return logsSent && tracesSent && apmSent && anrsSent
    }
}
