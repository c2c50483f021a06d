/*
 * Builds session replay's parts once per process and starts them. Each shared part is a lazy
 * singleton: the first caller creates it, and later callers get the same instance. These parts are
 * the executor, configurations, monitor, limiter, directories, metadata store and the two
 * storages. start() registers the capture factory and creates the single SessionReplayManager. It
 * then subscribes the manager to the SDK's core events and adds a network log receiver. The link
 * provider and configurations handler reach the manager only after start() has set it. Before
 * that, they give a null link or change only the settings.
 */
package ai.belmetor.library.sessionreplay.di

import ai.belmetor.library.Belmetor
import ai.belmetor.library.BitmapProcessor
import ai.belmetor.library.SessionSyncListener
import ai.belmetor.library.core.eventbus.V3SessionSyncResultEventBus
import ai.belmetor.library.core.eventbus.coreeventbus.IBGCoreEventSubscriber
import ai.belmetor.library.core.eventbus.coreeventbus.IBGSdkCoreEvent
import ai.belmetor.library.core.eventbus.eventpublisher.IBGDisposable
import ai.belmetor.library.internal.storage.cache.dbv2.IBGDbManager
import ai.belmetor.library.networkinterception.NetworkInterceptionServiceLocator
import ai.belmetor.library.networkv2.NetworkManager
import ai.belmetor.library.sanitize.Sanitizer
import ai.belmetor.library.sessionreplay.DefaultLogStorage
import ai.belmetor.library.sessionreplay.DefaultScreenshotStorage
import ai.belmetor.library.sessionreplay.DefaultSessionDirectoriesManager
import ai.belmetor.library.sessionreplay.DuplicateFrameSanitizer
import ai.belmetor.library.sessionreplay.FeatureState
import ai.belmetor.library.sessionreplay.LogStorage
import ai.belmetor.library.sessionreplay.SessionArchiver
import ai.belmetor.library.sessionreplay.SessionBitmapProcessor
import ai.belmetor.library.sessionreplay.SessionMetadataDbStore
import ai.belmetor.library.sessionreplay.SessionReplayComponent
import ai.belmetor.library.sessionreplay.SessionReplayDependencies
import ai.belmetor.library.sessionreplay.SessionReplayManager
import ai.belmetor.library.sessionreplay.SessionReplaySyncJob
import ai.belmetor.library.sessionreplay.SessionReplayUserEvaluator
import ai.belmetor.library.sessionreplay.StorageLimiter
import ai.belmetor.library.sessionreplay.bitmap.BitmapCompressor2
import ai.belmetor.library.sessionreplay.bitmap.hasher.DifferenceHasher
import ai.belmetor.library.sessionreplay.bitmap.operations.BitmapDownscaler
import ai.belmetor.library.sessionreplay.bitmap.operations.GrayscaleOperation
import ai.belmetor.library.sessionreplay.capturing.ScreenCaptureFactory
import ai.belmetor.library.sessionreplay.configurations.CaptureConfigProvider
import ai.belmetor.library.sessionreplay.configurations.SessionReplayConfigImpl
import ai.belmetor.library.sessionreplay.monitoring.SessionReplayLogMonitor
import ai.belmetor.library.sessionreplay.networkLog.NetworkLogJsonMapper
import ai.belmetor.library.sessionreplay.networkLog.NetworkLogReceiverImpl
import ai.belmetor.library.sessionreplay.recorder.ReproRecorder
import ai.belmetor.library.sessionreplay.recorder.ScreenshotLogRecorder
import ai.belmetor.library.settings.PerSessionSettings
import ai.belmetor.library.util.threading.PoolProvider
import ai.belmetor.library.visualusersteps.CompositeReproCapturingProxy
import android.app.Application
import android.graphics.Bitmap

/**
 * Session replay's parts, made once, and its start: the manager follows the SDK's core events
 * and the network logs reach the running session's files.
 */
internal object SessionReplayDi {
    /**
     * The directories manager, both storages, the capture factory and the manager all get this one
     * executor instance.
     */
    private val executor by lazy { PoolProvider.getInstance().getOrderedExecutor() }
    /**
     * This one object serves as both SessionReplayConfigurations and CaptureConfigProvider. The
     * recorder, limiter, sync job and configurations handler all read it, so a change made through
     * the handler is seen by each of them.
     */
    private val configurations by lazy { SessionReplayConfigImpl() }
    private val monitor by lazy { SessionReplayLogMonitor() }
    private val loggingController by lazy { StorageLimiter(configurations) }
    private val directoriesManager by lazy {
        // The context and its files directory are passed as lambdas. They are read when the
        // directories manager calls them, not when it is built.
        DefaultSessionDirectoriesManager(executor, { Belmetor.getApplicationContext() }, { it.filesDir })
    }
    private val metadataHandler by lazy { SessionMetadataDbStore(IBGDbManager.getInstance()) }
    /**
     * The screenshot storage wraps this log storage. Both report to the same limiter and monitor.
     */
    private val storage by lazy { DefaultLogStorage(executor, directoriesManager, loggingController, monitor) }
    private val screenshotStorage by lazy {
        DefaultScreenshotStorage(storage, directoriesManager, executor, loggingController, monitor)
    }
    /**
     * The capture interval and debouncing duration are passed as lambdas. The factory gets the
     * current setting each time it calls them, not the value at its creation.
     */
    private val captureFactory by lazy { ScreenCaptureFactory(executor, { configurations.screenshotsCaptureInterval }) { configurations.debouncingDuration } }

    // A screenshot is downscaled, then turned gray when its quality says so.
    private val bitmapProcessor by lazy {
        val operations = listOf(BitmapDownscaler(), GrayscaleOperation(configurations))
        // fold starts from the captured bitmap and feeds each operation the previous one's output.
        // Reordering the list changes which bitmap each step sees, and an empty list would return
        // the input unchanged.
        BitmapProcessor<Bitmap> { bitmap -> operations.fold(bitmap) { processed, operation -> operation.apply(processed) } }
    }
    private val syncJob by lazy { SessionReplaySyncJob(NetworkManager(), metadataHandler, directoriesManager, configurations) }

    /**
     * Volatile because the link provider and configurations handler read it without the lock held
     * by start().
     */
    @Volatile
    private var manager: SessionReplayManager? = null
    /**
     * Keeps the disposable of the core events subscription made in start().
     */
    private var subscription: IBGDisposable? = null

    /** The app's sync callback (SessionReplay.setSyncCallback). */
    @Volatile
    var syncListener: SessionSyncListener? = null
        /**
         * Written only through setSyncListener. The volatile field lets any thread read the latest
         * listener.
         */
        private set

    /**
     * Returns the same lazy log storage that the screenshot storage wraps.
     */
    fun provideStorage(): LogStorage = storage

    fun setSyncListener(listener: SessionSyncListener?) {
        syncListener = listener
    }

    /** The running session's replay link; null before the start. */
    fun sessionLinkProvider(): LinkProvider = LinkProvider { callback ->
        manager?.getSessionReplayLink { link -> callback(link) } ?: callback(null)
    }

    /** Changes the settings on the calling thread, then lets the manager apply them. */
    fun configurationsHandler(): ConfigurationsHandler = ConfigurationsHandler { change ->
        change(configurations)
        // Runs after the change is applied. Before start() there is no manager, so the new values
        // live only in the configurations, which the manager reads once it is built.
        manager?.onFeatureConfigChanged()
    }

    /**
     * Takes a callback because the manager's link lookup does. When there is no manager, the
     * callback gets null right away.
     */
    fun interface LinkProvider {
        fun requestLink(callback: (String?) -> Unit)
    }

    /**
     * The change receives the configurations as CaptureConfigProvider, so it can use setters such
     * as updateCaptureMode or updateCaptureInterval.
     */
    fun interface ConfigurationsHandler {
        fun withConfigurations(change: (CaptureConfigProvider) -> Unit)
    }

    /** A session's screenshots recorder, with the capturing mode the session starts with. */
    private fun newRecorder(): ReproRecorder =
        ScreenshotLogRecorder(
            configuration = configurations,
            captureFactory = captureFactory,
            compressor = BitmapCompressor2(configurations),
            store = screenshotStorage,
            sanitizer = DuplicateFrameSanitizer(configurations, DifferenceHasher()),
            processor = SessionBitmapProcessor(bitmapProcessor),
            perSessionSettings = PerSessionSettings(configurations.captureMode, configurations.debouncingDuration),
        )

    /**
     * Synchronized so that concurrent calls create at most one manager and one subscription. A
     * repeated call still registers the capture factory again before the manager check returns.
     */
    @Synchronized
    fun start() {
        (Belmetor.getApplicationContext() as? Application)?.let(captureFactory::register)
        // Repeated starts stop here, so the subscription and the network log receiver are added
        // only once.
        if (manager != null) return
        val srManager = SessionReplayManager(
            SessionReplayDependencies(
                sessionDirectoriesManager = directoriesManager,
                networkJob = syncJob,
                loggingController = loggingController,
                orderedExecutor = executor,
                metadataHandler = metadataHandler,
                fileOperation = SessionArchiver(),
                configurations = configurations,
                // The repro steps and screenshots capturing proxies are out of the build.
                reproCapturingProxy = CompositeReproCapturingProxy(emptyList()),
                monitor = monitor,
                featureState = FeatureState(),
                v3SessionSyncResultEventBus = V3SessionSyncResultEventBus,
                // The collector that asks the app's sync callback is out of the build.
                userEvaluator = SessionReplayUserEvaluator { },
                recorderFactory = ::newRecorder,
            ),
        )
        // Set before subscribing, so the link provider and configurations handler can reach the
        // manager as soon as events begin.
        manager = srManager
        subscription = IBGCoreEventSubscriber.subscribe { event ->
            if (event is IBGSdkCoreEvent.FeaturesFetched) {
                // The response is parsed into the configurations first, then the event is passed
                // on, then onFeatureConfigChanged runs. This order makes the manager apply the new
                // settings rather than the previous ones.
                configurations.updateConfig(event.response)
                srManager.onNewEvent(event)
                srManager.onFeatureConfigChanged()
            } else {
                // Every other core event goes to the manager unchanged.
                srManager.onNewEvent(event)
            }
        }
        // Network logs go to a receiver built on SessionReplayComponent.create(). Its sanitizer
        // returns each log unchanged.
        NetworkInterceptionServiceLocator.getNetworkLogReceiverRegistry()
            .addReceiver(NetworkLogReceiverImpl(SessionReplayComponent.create(), NetworkLogJsonMapper(), Sanitizer { it }))
    }
}
