/*
 * Builds APM's shared objects on first use and hands the same instance out on every later call; a
 * few getters instead make a new object each time. The application given to start is the one piece
 * of state the others lean on: the database manager, the battery and power-save broadcasts and
 * getContext read it, so reaching them before start throws, as the lateinit property is not yet
 * set. start wires the app's activity lifecycle to the dispatcher, adds the native UI trace
 * handler to it, and starts the screen loading and screen rendering managers when those are not
 * null.
 */
package ai.belmetor.apm.di

import ai.belmetor.apm.cache.handler.session.SessionMetaDataCacheHandler
import ai.belmetor.apm.cache.handler.uitrace.UiTraceCacheHandler
import ai.belmetor.apm.cache.handler.uitrace.UiTraceCacheHandler2
import ai.belmetor.apm.configuration.ApmConfigurationProvider
import ai.belmetor.apm.handler.attributes.AttributesHandler
import ai.belmetor.apm.handler.networklog.NetworkLogHandler
import ai.belmetor.apm.handler.session.SessionHandler
import ai.belmetor.apm.handler.uitrace.uiloading.UiLoadingMetricHandler
import ai.belmetor.apm.handler.uitrace.uiloading.UiLoadingMetricHandlerImpl
import ai.belmetor.apm.logger.internal.InternalLogger
import ai.belmetor.apm.networkinterception.NetworkLogTraceMapper
import ai.belmetor.apm.screenloading.di.ScreenLoadingModule
import ai.belmetor.apm.screenrendering.di.ScreenRenderingServiceLocator
import ai.belmetor.apm.screenrendering.repo.ScreenRenderingRepositoryHolder
import ai.belmetor.apm.sync.ApmSyncStore
import ai.belmetor.apm.uitrace.activitycallbacks.ActivityCallbackDispatcher
import ai.belmetor.apm.uitrace.activitycallbacks.ApmActivityLifecycleCallbacks
import ai.belmetor.apm.uitrace.UiTraceDataFactory
import ai.belmetor.apm.uitrace.UiTraceFactory
import ai.belmetor.apm.uitrace.handler.DefaultUiTraceHandler
import ai.belmetor.apm.uitrace.handler.DefaultUiTraceWrapperHandler
import ai.belmetor.apm.uitrace.handler.NativeUiTraceHandler
import ai.belmetor.apm.uitrace.repo.UiTraceRepositoryImpl
import ai.belmetor.apm.util.device.DeviceStateProvider2
import ai.belmetor.apm.util.powermanagement.BatteryLevelChangeBroadcast
import ai.belmetor.apm.util.powermanagement.PowerSaveModeBroadcast
import ai.belmetor.library.internal.storage.cache.db.DatabaseManager
import android.app.Application
import android.content.Context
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
    /**
     * One executor per name, filled by getExecutor; a plain HashMap, so every access goes through
     * that synchronized method.
     */
    private val executors = HashMap<String, Executor>()
    private val serviceLocatorLock = Any()
    /**
     * Reads application when first reached, so the first getDatabaseManager call must come after
     * start.
     */
    private val databaseManager by lazy { DatabaseManager(application) }

    private val uiTraceCacheHandler by lazy { UiTraceCacheHandler2() }
    private val sessionMetaDataCacheHandler by lazy { SessionMetaDataCacheHandler() }
    /**
     * Gets the same cache handlers and configuration provider the getters below return, so it
     * works on those very instances.
     */
    private val uiTraceHandler by lazy {
        DefaultUiTraceHandler(uiTraceCacheHandler, sessionMetaDataCacheHandler, getApmConfigurationProvider(), getApmLogger())
    }
    private val uiTraceFactory by lazy { UiTraceDataFactory(null, UiTraceFactory()) }
    private lateinit var application: Application
    private val batteryLevelChangeBroadcast by lazy { BatteryLevelChangeBroadcast(application) }
    private val powerSaveModeBroadcast by lazy { PowerSaveModeBroadcast(application) }
    /**
     * Built on the first start. The repository and wrapper get lambdas rather than objects, so the
     * trace handler, factory and broadcasts are only made when the repository first calls them,
     * after start has set application.
     */
    private val nativeUiTraceHandler by lazy {
        NativeUiTraceHandler(
            getExecutor("ui-traces-executor"),
            UiTraceRepositoryImpl(
                { uiTraceHandler },
                { uiTraceFactory },
                getApmLogger(),
                DefaultUiTraceWrapperHandler(
                    { batteryLevelChangeBroadcast },
                    { powerSaveModeBroadcast },
                    { null },
                    getSessionHandler()
                )
            ),
            getApmConfigurationProvider(),
            getApmLogger(),
            DeviceStateProvider2(),
            ScreenRenderingRepositoryHolder.getRepository()
        )
    }

    /**
     * Runs APM for the app: its activities' lifecycle reaches screen loading, ui traces and the
     * capture of their frame rendering.
     */
    @JvmStatic
    fun start(application: Application) {
        // A second start with the same application keeps its one lifecycle callback.
        val started = this::application.isInitialized && this.application === application
        // Set before the calls below, since the lazy values they may reach read application.
        this.application = application
        ScreenLoadingModule.manager?.start()
        // register and addCallback run on every start, including a repeat with the same
        // application.
        nativeUiTraceHandler.register()
        activityCallbackDispatcher.addCallback(nativeUiTraceHandler)
        ScreenRenderingServiceLocator.manager?.start()
        // Registers the lifecycle callbacks only when this application was not started before:
        // start(app) twice registers once, while a start with another application registers again
        // on that one.
        if (!started) application.registerActivityLifecycleCallbacks(ApmActivityLifecycleCallbacks(activityCallbackDispatcher))
    }

    /**
     * The same object on every call, for callers to synchronize on.
     */
    @JvmStatic
    fun getServiceLocatorLock(): Any = serviceLocatorLock

    @JvmStatic
    internal fun getDatabaseManager(): DatabaseManager = databaseManager

    @JvmStatic
    fun getApmSyncStore(): ApmSyncStore = apmSyncStoreInstance

    /**
     * The same object is also returned as the UI loading metric cache handler below.
     */
    @JvmStatic
    internal fun getUiTraceCacheHandler(): UiTraceCacheHandler2 = uiTraceCacheHandler

    /** The UI trace cache keeps each trace's screen loading too. */
    @JvmStatic
    internal fun getUiLoadingMetricCacheHandler(): UiTraceCacheHandler = uiTraceCacheHandler

    /** A new handler for each screen. */
    @JvmStatic
    internal fun getUiLoadingMetricHandler(): UiLoadingMetricHandler = UiLoadingMetricHandlerImpl(getApmConfigurationProvider())

    /**
     * Throws until start has set application.
     */
    @JvmStatic
    fun getContext(): Context = application

    @JvmStatic
    internal fun getSessionMetaDataCacheHandler(): SessionMetaDataCacheHandler = sessionMetaDataCacheHandler

    @JvmStatic
    internal fun getActivityCallbackDispatcher(): ActivityCallbackDispatcher = activityCallbackDispatcher

    /**
     * Synchronized, so two threads asking for one name get the same executor. Each is a single
     * daemon thread named after the key, so tasks for one name run one at a time in submit order
     * and never keep the process alive.
     */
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

    /**
     * A new mapper on each call, unlike the cached getters.
     */
    @JvmStatic
    internal fun getNetworkLogToTraceMapper() = NetworkLogTraceMapper()
}
