/*
 * Chooses and maintains the mechanism that records screen-transition traces, and switches it on or
 * off as configuration changes. Public entry points either queue work on the executor
 * (initialization, feature-state changes, ending the current screen's trace) or forward
 * screen-change and rendering events straight to the active handler. Three nullable fields hold
 * whatever is currently attached: the platform callbacks, the handler and the custom callbacks.
 * The ensure and release helpers fill and clear these fields, so repeated calls attach each item
 * at most once. Disabling automatic traces detaches the platform callbacks, drops the handler and
 * clears the repository.
 */
package ai.belmetor.apm.uitrace.manager

import ai.belmetor.apm.configuration.ApmConfigurationProvider
import ai.belmetor.apm.di.DependencyProvider
import ai.belmetor.apm.logger.internal.InternalLogger
import ai.belmetor.apm.model.EventTimeMetricCapture
import ai.belmetor.apm.screenrendering.models.cp.BelmetorScreenRenderingData
import ai.belmetor.apm.uitrace.activitycallbacks.ActivityCallbackDispatcher
import ai.belmetor.apm.uitrace.activitycallbacks.ActivityCallbacks
import ai.belmetor.apm.uitrace.handler.CpUiTraceHandler
import ai.belmetor.apm.uitrace.repo.UiTraceRepository
import ai.belmetor.apm.uitrace.util.createUiTraceParams
import ai.belmetor.apm.util.device.DeviceStateProvider2
import ai.belmetor.apm.util.logNonFatal
import ai.belmetor.library.settings.SettingsManager
import ai.belmetor.library.tracking.BelmetorInternalTrackingDelegate
import android.content.Context
import java.util.concurrent.Executor

/**
 * Manages UI traces (screen transitions) within the APM module context.
 *
 * - **Early platform:** Utilizes [ActivityCallbacks] to manage the start and end of screen
 *   traces; custom UI traces are also supported via [ActivityCallbacks] on this platform only.
 * - **Other platforms:** Utilizes [CpUiTraceHandler] to receive screen changes and screen
 *   rendering data.
 *
 * This manager ensures that the appropriate mechanism for capturing and reporting UI traces is used
 * based on the platform and configuration, and clears [UiTraceRepository] when automatic UI traces
 * are disabled.
 */
internal class UiTraceManager(
    private val compositeCallbacks: ActivityCallbackDispatcher,
    private val nativeHandlerProvider: DependencyProvider<ActivityCallbacks>,
    private val cpHandlerProvider: DependencyProvider<CpUiTraceHandler?>,
    private val customHandlerProvider: DependencyProvider<ActivityCallbacks?>,
    private val configurationProvider: ApmConfigurationProvider,
    private val executor: Executor,
    private val repo: UiTraceRepository,
    private val internalTrackingDelegate: BelmetorInternalTrackingDelegate,
    private val deviceStateProvider: DeviceStateProvider2,
    private val settingsManager: SettingsManager,
    private val logger: InternalLogger,
    private val contextProvider: DependencyProvider<Context?>
) : UiTraceFeatureListener {
    /**
     * Null means no platform callbacks are attached. Only ensureActivityCallbacks sets this field
     * and only releaseCallbacks clears it, so the null check there prevents a second registration.
     */
    private var activeCallbacks: ActivityCallbacks? = null
    /**
     * Set only while the handler is registered as a session observer. While it is null, for
     * example on the early platform, the onUiTrace and rendering forwards do nothing.
     */
    private var activeHandler: CpUiTraceHandler? = null
    /**
     * Reused by setupActivityCallbacks, so a repeated enabled state returns the existing set
     * instead of registering it again.
     */
    private var activeCustomCallbacks: ActivityCallbacks? = null

    /**
     * Both values come from one fresh capture: microTime on the early platform, timeStampMicro on
     * the others.
     */
    private fun getCurrentMicroTime(): Long {
        val metricCapture = EventTimeMetricCapture()
        return if (isEarlyPlatform()) {
            metricCapture.microTime
        } else {
            metricCapture.timeStampMicro
        }
    }

    // Platform value 2 selects the activity-callback based tracing path
    private fun isEarlyPlatform(): Boolean {
        return settingsManager.getEarlyCurrentPlatform(contextProvider.invoke() as Context) == 2
    }

    private fun applyFeatureState() {
        if (configurationProvider.isAutomaticUiTracesEnabled()) {
            applyNativeState()
        } else {
            disableTracing()
        }
    }

    /**
     * Returns the custom callbacks after attaching or detaching them, or null when the provider
     * gives none. The caller in scheduleFeatureStateChanged ignores the result.
     */
    private fun setupActivityCallbacks(): ActivityCallbacks? {
        val customCallbacks = customHandlerProvider.invoke()

        if (customCallbacks != null) {
            return if (isCustomTracesEnabled()) {
                activeCustomCallbacks ?: attachCallbacks(customCallbacks).also { activeCustomCallbacks = it }
            } else {
                // Cleared before detaching, so a later re-enable attaches the callbacks afresh
                // rather than returning the old reference.
                activeCustomCallbacks = null
                detachCallbacks(customCallbacks)
            }
        }
        return null
    }

    private fun ensureHandler() {
        // The provider is invoked only when no handler is held. If it returns null, the next call
        // tries again.
        if (activeHandler == null) {
            activeHandler = cpHandlerProvider.invoke()
            activeHandler?.registerSessionObserver()
        }
    }

    private fun ensureActivityCallbacks() {
        if (activeCallbacks == null) {
            activeCallbacks = attachCallbacks(nativeHandlerProvider.invoke())
        }
    }

    private fun applyNativeState() {
        if (isEarlyPlatform()) {
            // Early platform: Activity callbacks are used
            ensureActivityCallbacks()
        } else {
            // Other platforms: the cp UI trace handler is used
            ensureHandler()
        }
    }

    /**
     * Custom callbacks are not touched here. setupActivityCallbacks, which
     * scheduleFeatureStateChanged runs next, handles them separately.
     */
    private fun disableTracing() {
        releaseCallbacks()
        releaseHandler()
        repo.clear()
    }

    private fun releaseHandler() {
        activeHandler?.unregisterSessionObserver()
        activeHandler = null
    }

    private fun releaseCallbacks() {
        activeCallbacks?.let { detachCallbacks(it) }
        activeCallbacks = null
    }

    override fun scheduleInit() {
        executor.execute {
            initialize()
        }
    }

    override fun scheduleFeatureStateChanged() {
        executor.execute {
            try {
                // Automatic state is applied first, then the custom callbacks. Each step rereads
                // the configuration, so a rerun with an unchanged configuration attaches nothing
                // new.
                applyFeatureState()
                setupActivityCallbacks()
            } catch (t: Throwable) {
                logNonFatal(logger, "Error while handling UiTrace feature state changed", t)
            }
        }
    }

    private fun isCustomTracesEnabled() =
        isEarlyPlatform() && configurationProvider.isCustomUiTracesEnabled()

    /**
     * Unlike scheduleFeatureStateChanged, this only attaches what the current configuration
     * enables and never detaches anything. It runs on the caller's thread unless it is reached
     * through scheduleInit.
     */
    override fun initialize() {
        try {
            // First check if custom traces should be enabled (only on early platforms)
            if (isCustomTracesEnabled()) {
                val customCallbacks = customHandlerProvider.invoke()
                customCallbacks?.let { activeCustomCallbacks = attachCallbacks(customCallbacks) }
            }

            // Initialize automatic UI traces if enabled
            if (configurationProvider.isAutomaticUiTracesEnabled()) {
                applyNativeState()
            }
        } catch (error: Throwable) {
            logNonFatal(logger, "Error while initializing Ui traces feature", error)
        }
    }

    override fun scheduleEndAll() {
        // The timestamp is taken on the calling thread before queueing, so the trace end reflects
        // when scheduleEndAll was called, not when the executor runs the task.
        val ts = getCurrentMicroTime()
        executor.execute {
            try {
                // Only the current activity's trace parameters are passed to endTrace. With no
                // current activity, the task does nothing.
                internalTrackingDelegate.currentActivity?.let { activity ->
                    repo.endTrace(
                        activity.createUiTraceParams(
                            deviceStateProvider = deviceStateProvider,
                            ts
                        )
                    )
                }
            } catch (e: Throwable) {
                logNonFatal(logger, "An error occurred while ending all UiTraces", e)
            }
        }
    }

    override fun onUiTraceEnd(
        screenName: String,
        timeStampMicros: Long,
        startTimeMicros: Long
    ) {
        // A synchronous forward, unlike onUiTraceStart, which uses the async variant.
        activeHandler?.onScreenChanged(screenName, timeStampMicros, startTimeMicros)
    }

    override fun onUiTraceStart(screenName: String, timeStampMicros: Long, startTimeMicros: Long) {
        activeHandler?.onScreenChangedAsync(screenName, timeStampMicros, startTimeMicros)
    }

    override fun onScreenRenderingCaptured(
        screenRenderingData: BelmetorScreenRenderingData,
        timeMicros: Long
    ) {
        // The argument order differs from this method's own: time comes first and data second.
        activeHandler?.stopScreenTrace(
            timeMicros,
            screenRenderingData
        )
    }

    /**
     * Registration and dispatcher membership change together, and detachCallbacks mirrors this.
     * Both return their argument so callers can assign or chain it.
     */
    private fun attachCallbacks(callbacks: ActivityCallbacks): ActivityCallbacks {
        callbacks.register()
        compositeCallbacks.addCallback(callbacks)
        return callbacks
    }

    private fun detachCallbacks(callbacks: ActivityCallbacks): ActivityCallbacks {
        callbacks.unregister()
        compositeCallbacks.removeCallback(callbacks)
        return callbacks
    }
}
