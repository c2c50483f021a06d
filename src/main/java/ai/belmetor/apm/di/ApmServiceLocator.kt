package ai.belmetor.apm.di

import ai.belmetor.apm.configuration.ApmConfigurationProvider
import ai.belmetor.apm.handler.attributes.AttributesHandler
import ai.belmetor.apm.handler.networklog.NetworkLogHandler
import ai.belmetor.apm.handler.session.SessionHandler
import ai.belmetor.apm.logger.internal.InternalLogger
import ai.belmetor.apm.networkinterception.NetworkLogTraceMapper
import ai.belmetor.apm.screenloading.handler.ActivityScreenLoadingHandler
import ai.belmetor.apm.screenloading.repo.NativeScreenLoadingRepo
import ai.belmetor.apm.sync.ApmSyncStore
import ai.belmetor.apm.uitrace.activitycallbacks.ActivityCallbackDispatcher
import ai.belmetor.apm.uitrace.activitycallbacks.ApmActivityLifecycleCallbacks
import android.app.Application
import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Holds APM's single instances.
 */
object ApmServiceLocator {
    private val apmConfigurationProviderInstance by lazy { ApmConfigurationProvider() }
    private val sessionHandlerInstance by lazy { SessionHandler() }
    private val networkLogHandlerInstance by lazy { NetworkLogHandler() }
    private val attributesHandlerInstance by lazy { AttributesHandler() }
    private val logger by lazy { InternalLogger() }
    private val apmSyncStoreInstance by lazy { ApmSyncStore() }
    private val activityCallbackDispatcher by lazy { ActivityCallbackDispatcher() }
    private val executors = HashMap<String, Executor>()
    private val activityScreenLoadingHandler by lazy {
        ActivityScreenLoadingHandler(
            getExecutor("ui-traces-executor"),
            { Handler(Looper.getMainLooper()) },
            getApmConfigurationProvider(),
            NativeScreenLoadingRepo(),
            getApmLogger()
        )
    }

    /** Runs APM for the app: its activities' lifecycle reaches screen loading and ui traces. */
    @JvmStatic
    fun start(application: Application) {
        activityCallbackDispatcher.addCallback(activityScreenLoadingHandler)
        application.registerActivityLifecycleCallbacks(ApmActivityLifecycleCallbacks(activityCallbackDispatcher))
    }

    @JvmStatic
    fun getApmSyncStore(): ApmSyncStore = apmSyncStoreInstance

    @JvmStatic
    internal fun getActivityCallbackDispatcher(): ActivityCallbackDispatcher = activityCallbackDispatcher

    @JvmStatic
    @Synchronized
    fun getExecutor(name: String): Executor = executors.getOrPut(name) {
        Executors.newSingleThreadExecutor { r -> Thread(r, name).apply { isDaemon = true } }
    }

    @JvmStatic
    fun getApmConfigurationProvider(): ApmConfigurationProvider = apmConfigurationProviderInstance

    @JvmStatic
    fun getSessionHandler(): SessionHandler = sessionHandlerInstance

    @JvmStatic
    fun getNetworkLogHandler(): NetworkLogHandler = networkLogHandlerInstance

    @JvmStatic
    fun getAttributesHandler(): AttributesHandler = attributesHandlerInstance

    @JvmStatic
    fun getApmLogger(): InternalLogger = logger

    @JvmStatic
    internal fun getNetworkLogToTraceMapper() = NetworkLogTraceMapper()
}
