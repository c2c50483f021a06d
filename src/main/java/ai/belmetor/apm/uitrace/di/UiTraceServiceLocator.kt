/*
 * Builds and caches the objects the UI trace feature is wired from, taking most shared
 * dependencies from ApmServiceLocator. The dispatcher, repository and manager are each created on
 * first request and then kept in volatile fields, using double-checked locking on the lock
 * ApmServiceLocator provides, so concurrent first calls end up with one instance. The trace
 * handler and event factory are cached only through weak references and are rebuilt once
 * collected. The manager gets the dispatcher and repository from these same caches, and the
 * screen-rendering handler and the screen callbacks share that repository and the executor.
 */
package ai.belmetor.apm.uitrace.di

import ai.belmetor.apm.di.ApmCoreProvider
import ai.belmetor.apm.di.ApmServiceLocator
import ai.belmetor.apm.screenrendering.di.ScreenRenderingServiceLocator
import ai.belmetor.apm.screenrendering.repo.ScreenRenderingRepositoryHolder
import ai.belmetor.apm.uitrace.UiTraceDataFactory
import ai.belmetor.apm.uitrace.UiTraceFactory
import ai.belmetor.apm.uitrace.WebViewTraceHandlerFactory
import ai.belmetor.apm.uitrace.activitycallbacks.ActivityCallbackDispatcher
import ai.belmetor.apm.uitrace.activitycallbacks.ActivityCallbacks
import ai.belmetor.apm.uitrace.activitycallbacks.NoOpActivityCallbacks
import ai.belmetor.apm.uitrace.handler.CpUiTraceHandler
import ai.belmetor.apm.uitrace.handler.DefaultUiTraceHandler
import ai.belmetor.apm.uitrace.handler.DefaultUiTraceWrapperHandler
import ai.belmetor.apm.uitrace.handler.NativeUiTraceHandler
import ai.belmetor.apm.uitrace.handler.UiTraceHandler
import ai.belmetor.apm.uitrace.manager.UiTraceFeatureListener
import ai.belmetor.apm.uitrace.manager.UiTraceManager
import ai.belmetor.apm.uitrace.repo.UiTraceRepository
import ai.belmetor.apm.uitrace.repo.UiTraceRepositoryImpl
import ai.belmetor.library.BuildFieldsProvider
import ai.belmetor.library.factory.ParameterizedFactory
import ai.belmetor.library.settings.SettingsManager
import ai.belmetor.library.tracking.BelmetorInternalTrackingDelegate
import ai.belmetor.library.util.threading.PoolProvider
import android.os.Build
import java.lang.ref.WeakReference
import java.util.concurrent.Executor

internal object UiTraceServiceLocator {
    @Volatile
    private var uiTraceRepository: UiTraceRepository? = null

    @Volatile
    private var activityCallbackDispatcher: ActivityCallbackDispatcher? = null

    @Volatile
    private var uiTraceManager: UiTraceFeatureListener? = null

    /**
     * Held weakly, so once nothing else references the handler it can be collected and the next
     * getUiTraceHandler call builds a new one.
     */
    @Volatile
    private var traceHandlerRef: WeakReference<UiTraceHandler>? = null

    @Volatile
    private var factoryRef: WeakReference<ParameterizedFactory<*, *>>? = null

    /**
     * Kotlin's lazy is synchronized by default, so concurrent first accesses still request only
     * one executor.
     */
    private val uiTracesExecutor: Executor by lazy {
        PoolProvider.getSingleThreadExecutor(
            "ui-traces-executor",
        )
    }

    private fun createTraceHandler(): UiTraceHandler? {
        // When no session metadata cache handler is available, nothing is built and null comes
        // back; getUiTraceHandler then leaves its cache empty, so a later call tries again.
        return ApmServiceLocator.getSessionMetaDataCacheHandler()?.let { sessionDataStrategy ->
            val cacheStrategy = ApmServiceLocator.getUiTraceCacheHandler()
            val debugDetectingStrategy = ApmServiceLocator.getApmConfigurationProvider()
            val logger = ApmServiceLocator.getApmLogger()
            DefaultUiTraceHandler(cacheStrategy, sessionDataStrategy, debugDetectingStrategy, logger)
        }
    }

    /**
     * The WebView part may be null, see createWebViewFactory; a new UiTraceFactory is made on each
     * build.
     */
    private fun createTraceEventFactory(): ParameterizedFactory<*, *> = UiTraceDataFactory(createWebViewFactory(), UiTraceFactory())

    /**
     * Runs only inside the lock taken in getUiTraceManager. The nested
     * getActivityCallbackDispatcher and getUiTraceRepository take that same lock again, which
     * works because JVM monitors are reentrant for the thread holding them.
     */
    private fun createUiTraceManager(): UiTraceManager {
        val activityCallbackDispatcher = getActivityCallbackDispatcher()
        val uiCustomTraceHandlerStrategyProvider = CustomHandlerProvider()
        val uiNativeTraceHandlerStrategyProvider = NativeHandlerProvider()
        val cpUiTraceHandlerStrategyProvider = CpHandlerProvider()

        val apmConfigurationProvider = ApmServiceLocator.getApmConfigurationProvider()
        val uiTracesExecutor = getUiTracesExecutor()
        val uiTraceRepository = getUiTraceRepository()
        val internalTrackingDelegate = BelmetorInternalTrackingDelegate.getInstance()
        val deviceStateProvider = ApmServiceLocator.getDeviceStateProvider()
        val settingsManager = SettingsManager.getInstance()
        val logger = ApmServiceLocator.getApmLogger()
        val apmCoreProvider = ApmCoreProvider()

        return UiTraceManager(
            activityCallbackDispatcher,
            uiCustomTraceHandlerStrategyProvider,
            uiNativeTraceHandlerStrategyProvider,
            cpUiTraceHandlerStrategyProvider,
            apmConfigurationProvider,
            uiTracesExecutor,
            uiTraceRepository,
            internalTrackingDelegate,
            deviceStateProvider,
            settingsManager,
            logger,
            apmCoreProvider,
        )
    }

    /**
     * Called only under the lock in getUiTraceRepository, so at most one repository is ever
     * stored.
     */
    private fun createUiTraceRepository(): UiTraceRepository {
        val uiTraceHandlerProvider = UiTraceHandlerProvider()
        val traceCacheProvider = TraceCache()
        val logger = ApmServiceLocator.getApmLogger()
        val repositoryHandler = createRepositoryHandler()

        return UiTraceRepositoryImpl(
            uiTraceHandlerProvider,
            traceCacheProvider,
            logger,
            repositoryHandler,
        )
    }

    private fun createRepositoryHandler(): DefaultUiTraceWrapperHandler {
        val powerManagementCallbackProvider = PowerManagementCallbackProvider()
        val deviceStateListenerProvider = DeviceStateListenerProvider()
        val traceManagerProvider = TraceManagerProvider()
        val sessionHandler = ApmServiceLocator.getSessionHandler()
        return DefaultUiTraceWrapperHandler(
            powerManagementCallbackProvider,
            deviceStateListenerProvider,
            traceManagerProvider,
            sessionHandler,
        )
    }

    /**
     * Creates a factory for WebViewTraceHandler instances.
     *
     * Only creates a factory if the early current platform is 2; returns null otherwise.
     *
     * @return the WebViewTraceHandlerFactory, or null for any other platform
     */
    private fun createWebViewFactory(): ParameterizedFactory<*, *>? {
        // Read on every build, and a build happens only when the weakly cached factory is missing,
        // so a later platform value takes effect only after that cache is cleared.
        val currentPlatform =
            SettingsManager.getInstance().getEarlyCurrentPlatform(ApmServiceLocator.getContext())

        return if (currentPlatform == 2) {
            val webViewTraceEventListenerFactory = ApmServiceLocator.getWebViewTraceEventListenerFactory()
            val webViewConfigurationProvider = WebViewConfigurationProvider()
            val traceManagerProvider = TraceManagerProvider()
            WebViewTraceHandlerFactory(
                webViewTraceEventListenerFactory,
                webViewConfigurationProvider,
                traceManagerProvider,
            )
        } else {
            null
        }
    }

    /**
     * Below API 16 a new NoOpActivityCallbacks is returned on each call and the shared dispatcher
     * is never created through this path.
     */
    @JvmStatic
    fun getActivityCallbacks(): ActivityCallbacks =
        if (isApiBelow16()) {
            NoOpActivityCallbacks()
        } else {
            getActivityCallbackDispatcher()
        }

    /**
     * Below API 16 this returns null without caching it, so each such call reaches the lock again;
     * at 16 and above the first caller builds the manager and later callers get the same one.
     */
    @JvmStatic
    fun getUiTraceManager(): UiTraceFeatureListener? {
        return uiTraceManager ?: synchronized(ApmServiceLocator.getServiceLocatorLock()) {
            uiTraceManager ?: if (isApiBelow16()) {
                null
            } else {
                createUiTraceManager().also {
                    uiTraceManager = it
                }
            }
        }
    }

    /**
     * Returns the same lazily created executor instance on every call.
     */
    @JvmStatic
    fun getUiTracesExecutor(): Executor = uiTracesExecutor

    private fun getUiTraceRepository(): UiTraceRepository {
        return uiTraceRepository ?: synchronized(ApmServiceLocator.getServiceLocatorLock()) {
            uiTraceRepository ?: createUiTraceRepository().also {
                uiTraceRepository = it
            }
        }
    }

    /**
     * Compares against JELLY_BEAN, API 16: a reported version of 15 gives true, 16 gives false.
     */
    private fun isApiBelow16(): Boolean = BuildFieldsProvider.provideBuildVersion() < Build.VERSION_CODES.JELLY_BEAN

    /**
     * Returns null when ScreenRenderingServiceLocator has no session cache. Otherwise it builds a
     * new handler on each call without caching it, sharing the cached repository and the UI traces
     * executor.
     */
    fun createScreenRenderingHandler(): CpUiTraceHandler? {
        return ScreenRenderingServiceLocator.getSessionCache()?.let { sessionDataStrategy ->
            val application = BelmetorInternalTrackingDelegate.getInstance()
            val uiExecutor = getUiTracesExecutor()
            val debugDetectingStrategy = ApmServiceLocator.getApmConfigurationProvider()
            val strategy = getUiTraceRepository()
            val logger = ApmServiceLocator.getApmLogger()
            val apmPluginConfiguration = ApmServiceLocator.getDeviceStateProvider()
            val frameDataProvider = ScreenRenderingRepositoryHolder.getRepository()
            CpUiTraceHandler(
                application,
                uiExecutor,
                debugDetectingStrategy,
                strategy,
                logger,
                apmPluginConfiguration,
                frameDataProvider,
                sessionDataStrategy,
            )
        }
    }

    /**
     * Builds a new NativeUiTraceHandler on every call and does no API level check, unlike
     * getActivityCallbacks.
     */
    fun createActivityCallbacksForScreens(): ActivityCallbacks {
        val uiExecutor = getUiTracesExecutor()
        val strategy = getUiTraceRepository()
        val apmPluginConfiguration = ApmServiceLocator.getApmConfigurationProvider()
        val logger = ApmServiceLocator.getApmLogger()
        val apmCoreProvider = ApmServiceLocator.getDeviceStateProvider()
        val cpFrameDataProvider = ScreenRenderingRepositoryHolder.getRepository()
        return NativeUiTraceHandler(
            uiExecutor,
            strategy,
            apmPluginConfiguration,
            logger,
            apmCoreProvider,
            cpFrameDataProvider,
        )
    }

    /**
     * Shared by getActivityCallbacks and createUiTraceManager, so callers and the manager all work
     * with one dispatcher. No API level check is made here.
     */
    fun getActivityCallbackDispatcher(): ActivityCallbackDispatcher {
        return activityCallbackDispatcher ?: synchronized(ApmServiceLocator.getServiceLocatorLock()) {
            activityCallbackDispatcher ?: ActivityCallbackDispatcher().also {
                activityCallbackDispatcher = it
            }
        }
    }

    fun getUiTraceHandler(): UiTraceHandler? {
        return traceHandlerRef?.get() ?: synchronized(ApmServiceLocator.getServiceLocatorLock()) {
            // get() is called again under the lock because another thread may have set the
            // reference, or the old handler may have been collected, since the first check.
            traceHandlerRef?.get() ?: run {
                val newHandler = createTraceHandler()
                // A null result is not cached, so a missing session cache is retried on the next
                // call rather than remembered.
                if (newHandler != null) {
                    traceHandlerRef = WeakReference(newHandler)
                }
                newHandler
            }
        }
    }

    /**
     * Never returns null: when the weak reference is empty or cleared, a new factory is built,
     * cached weakly and returned.
     */
    fun getParameterizedFactory(): ParameterizedFactory<*, *> {
        return factoryRef?.get() ?: synchronized(ApmServiceLocator.getServiceLocatorLock()) {
            factoryRef?.get() ?: createTraceEventFactory().also {
                factoryRef = WeakReference(it)
            }
        }
    }
}
