package ai.belmetor.library.core

import ai.belmetor.apm.di.ApmServiceLocator
import ai.belmetor.apm.networkinterception.v2.NetworkTracesSyncer
import ai.belmetor.apm.networkinterception.v2.di.NetworkInterceptionModule
import ai.belmetor.early_crash.di.EarlyCrashModule
import ai.belmetor.library.datahub.networkLog.DataHubNetworkLogReceiver
import ai.belmetor.library.datahub.networkLog.NetworkLogsSyncStore
import ai.belmetor.library.featuresflags.di.FeaturesFlagServiceLocator
import ai.belmetor.library.networkinterception.NetworkInterceptionServiceLocator
import ai.belmetor.library.networkinterception.model.map.NetworkLogJsonMapper
import ai.belmetor.library.networkv2.utils.IBGDomainProvider
import ai.belmetor.library.sanitize.Sanitizer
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
        scheduler.execute { fetchFeatures() }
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
        FeaturesFlagServiceLocator.getFeaturesFlagsConfigsHandler().parse(response)
        EarlyCrashModule.getCommonsConfigurations().onConfigurationsReceived(response.toString())
        NetworkInterceptionModule.getNetworkInterceptor().refresh()
        return true
    }

    /** Sends the kept network logs, network traces and APM records; returns whether all were sent. */
    @JvmStatic
    fun sync(): Boolean {
        val logsSent = NetworkLogsSyncStore.sync()
        val tracesSent = NetworkTracesSyncer.sync()
        val apmSent = ApmServiceLocator.getApmSyncStore().sync()
        return logsSent && tracesSent && apmSent
    }
}
