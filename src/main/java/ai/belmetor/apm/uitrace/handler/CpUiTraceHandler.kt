/*
 * Records UI traces for screens that are reported by name through onScreenChanged. Each newly
 * reported screen ends the trace of the previous one before starting its own. The last traced name
 * is kept in a mutable field, which stopScreenTrace and onActivityPaused later use to end that
 * trace. Trace starts and ends go to UiTraceRepository, and screen rendering traces are started,
 * ended or saved through ScreenRenderingRepo or ScreenRenderingSaveStrategy, depending on whether
 * currentPlatform is 4 or 8 and on configuration. As a session observer, it also passes each new
 * session id to the repository while UI tracing is enabled.
 */
package ai.belmetor.apm.uitrace.handler

import ai.belmetor.apm.configuration.ApmConfigurationProvider
import ai.belmetor.apm.handler.session.SessionObserver
import ai.belmetor.apm.handler.session.SessionObservers
import ai.belmetor.apm.logger.internal.InternalLogger
import ai.belmetor.apm.model.EventTimeMetricCapture
import ai.belmetor.apm.screenrendering.cache.ScreenRenderingSaveStrategy
import ai.belmetor.apm.screenrendering.models.cp.BelmetorScreenRenderingData
import ai.belmetor.apm.screenrendering.repo.ScreenRenderingRepo
import ai.belmetor.apm.uitrace.activitycallbacks.ActivityCallbacks
import ai.belmetor.apm.uitrace.model.UiTraceInitParams
import ai.belmetor.apm.uitrace.repo.UiTraceRepository
import ai.belmetor.apm.uitrace.util.createUiTraceParams
import ai.belmetor.apm.uitrace.util.logTraceEnded
import ai.belmetor.apm.uitrace.util.logTraceStarted
import ai.belmetor.apm.util.device.DeviceStateProvider2
import ai.belmetor.apm.util.logNonFatal
import ai.belmetor.apm.util.view.ViewUtils
import ai.belmetor.library.model.common.Session
import ai.belmetor.library.settings.SettingsManager
import ai.belmetor.library.tracking.BelmetorInternalTrackingDelegate
import android.app.Activity
import java.util.concurrent.Executor

internal class CpUiTraceHandler(
    private val internalTrackingDelegate: BelmetorInternalTrackingDelegate,
    private val executor: Executor,
    private val configurationProvider: ApmConfigurationProvider,
    private val repo: UiTraceRepository,
    private val logger: InternalLogger,
    private val deviceStateProvider: DeviceStateProvider2,
    private val screenRenderingRepo: ScreenRenderingRepo,
    private val screenRenderingSaveStrategy: ScreenRenderingSaveStrategy,
) : ActivityCallbacks,
    SessionObserver {
    /**
     * An empty value means no screen has been traced yet. It is replaced only by a non-blank name
     * while tracing is enabled, and nothing in this class clears it.
     */
    private var lastScreenName: String = ""

    // region Tracing Handling
    fun onScreenChangedAsync(
        screen: String?,
        contentLoadingStart: Long,
        contentLoadingEnd: Long,
    ) {
        // The work runs on the executor, so the caller never waits for the trace bookkeeping or
        // the device-state reads.
        executor.execute {
            onScreenChanged(screen, contentLoadingStart, contentLoadingEnd)
        }
    }

    /**
     * Starts a UI trace for [screen], ending the trace of the previous screen first if there is one.
     */
    @Suppress("TooGenericExceptionCaught")
    fun onScreenChanged(
        screen: String?,
        contentLoadingStart: Long,
        contentLoadingEnd: Long,
    ) {
        val errorMsg = "Error while handling cp screen changed while starting ui trace for $screen"

        try {
            // A null or blank screen, or a configuration with UI tracing disabled, does nothing
            // and leaves lastScreenName unchanged.
            if (screen != null && isTracingEnabledFor(screen)) {
                // For example, a first call with "Home" finds lastScreenName empty and only starts
                // a trace. A later call with "Cart" ends the "Home" trace and then starts one for
                // "Cart".
                if (lastScreenName.isNotBlank()) {
                    restartTrace(screen, contentLoadingStart, contentLoadingEnd)
                } else {
                    startScreenTrace(screen, contentLoadingStart, contentLoadingEnd)
                }
                // This is set even when startScreenTrace found no traceable activity and started
                // nothing, so the next screen change will still try to end this name.
                lastScreenName = screen
            }
        } catch (e: Throwable) {
            // Every Throwable is caught and logged as non-fatal, so a tracing failure never
            // propagates to the caller.
            logger.logNonFatal(errorMsg, e)
        }
    }

    /**
     * onActivityPaused uses the same check, so it also ends nothing when the name is blank or UI
     * tracing is turned off.
     */
    private fun isTracingEnabledFor(screen: String): Boolean = screen.isNotBlank() && configurationProvider.isUiTraceEnabled()

    private fun restartTrace(
        screen: String,
        contentLoadingStart: Long,
        contentLoadingEnd: Long,
    ) {
        // The previous trace ends at the new screen's contentLoadingStart, so the two traces meet
        // with no gap between them.
        stopScreenTrace(contentLoadingStart)
        startScreenTrace(screen, contentLoadingStart, contentLoadingEnd)
    }

    private fun startScreenTrace(
        screen: String,
        contentLoadingStart: Long,
        contentLoadingEnd: Long,
    ) {
        // A missing or hidden activity means no UI trace and no rendering trace are started.
        getTraceableActivity("Can not trace the current screen because Activity is null")?.let { currentActivity ->
            repo.startUiTrace(
                screen,
                buildTraceModel(contentLoadingEnd, contentLoadingStart, currentActivity, screen),
            )
            logTraceStarted(logger, screen)
            // Screen rendering is traced only when currentPlatform is 4 and rendering is enabled
            // in configuration; contentLoadingStart is passed in two argument positions.
            if (SettingsManager.getInstance().currentPlatform == 4 && configurationProvider.isScreenRenderingEnabled()) {
                val window = currentActivity.window
                screenRenderingRepo.startTrace(window, screen, contentLoadingStart, contentLoadingStart, contentLoadingEnd)
            }
        }
    }

    /**
     * Ends the trace of [lastScreenName] on the current activity, if that activity can be traced.
     */
    fun stopScreenTrace(
        traceEndTimeMicroSeconds: Long,
        belmetorScreenRenderingData: BelmetorScreenRenderingData? = null,
    ) {
        // The trace is ended under whatever name lastScreenName holds at this moment, together
        // with the optional rendering data.
        getTraceableActivity("Can not stop tracing the current screen because Activity is null")?.let { currentActivity ->
            lastScreenName.let { screen ->
                endTraceForActivity(screen, currentActivity, traceEndTimeMicroSeconds, belmetorScreenRenderingData)
            }
        }
    }

    /**
     * The parameter order is (end, start), the reverse of the callers' own parameter order.
     * startDate takes contentLoadingEnd, and both micro timestamps take contentLoadingStart;
     * battery, power-save and orientation are read from the activity at the moment the trace
     * starts.
     */
    private fun buildTraceModel(
        contentLoadingEnd: Long,
        contentLoadingStart: Long,
        activity: Activity,
        screen: String,
    ): UiTraceInitParams {
        val batteryLevel = deviceStateProvider.getBatteryLevel(activity)
        val powerSaveModeEnabled = deviceStateProvider.isPowerSaveModeEnabled(activity)
        val screenOrientation = deviceStateProvider.getScreenOrientation(activity)
        return UiTraceInitParams(
            startDate = contentLoadingEnd,
            startTimestampMicro = contentLoadingStart,
            endTimestampMicro = contentLoadingStart,
            batteryLevel = batteryLevel,
            powerSaveModeEnabled = powerSaveModeEnabled,
            screenOrientation = screenOrientation,
            parentFragmentName = screen,
            screenName = screen,
            isApmTrace = false,
        )
    }

    /**
     * Returns the current activity, or null if there is none (logging [nullActivityMessage]) or it is hidden.
     */
    private fun getTraceableActivity(nullActivityMessage: String): Activity? {
        // The message is logged only when there is no current activity; a hidden activity returns
        // null without logging.
        internalTrackingDelegate.getCurrentActivity()?.let { currentActivity ->
            return if (ViewUtils.isActivityHidden(currentActivity)) {
                null
            } else {
                currentActivity
            }
        } ?: run {
            logger.logDebug(nullActivityMessage)
            return null
        }
    }

    // endregion

    // region SessionObserver
    @Suppress("TooGenericExceptionCaught")
    override fun registerSessionObserver() {
        try {
            // Registration errors are logged instead of thrown, so setup continues even if
            // observing sessions fails.
            SessionObservers.register(this)
        } catch (e: Throwable) {
            logger.logNonFatal(
                "error while registering cp ui trace handler as SessionObserver",
                e,
            )
        }
    }

    @Suppress("TooGenericExceptionCaught")
    override fun unregisterSessionObserver() {
        try {
            SessionObservers.unregister(this)
        } catch (e: Throwable) {
            logger.logNonFatal(
                "error while unregistering cp ui trace handler as SessionObserver",
                e,
            )
        }
    }

    override fun onNewSessionStarted(
        runningSession: Session,
        session: Session?,
    ) {
        // The new session is handled on the executor, and the repository receives only the running
        // session's id, and only if UI tracing is enabled when the task runs.
        executor.execute {
            try {
                if (configurationProvider.isUiTraceEnabled()) {
                    repo.handleNewSession(runningSession.id)
                }
            } catch (e: Throwable) {
                logger.logNonFatal("error while handling cp ui traces on new session start", e)
            }
        }
    }

    // endregion

    // region Activity Callbacks

    /**
     * Ends the trace of [lastScreenName] when the activity is paused, except on platform 8.
     */
    @Suppress("TooGenericExceptionCaught")
    override fun onActivityPaused(
        activity: Activity,
        timeMetric: EventTimeMetricCapture,
    ) {
        executor.execute {
            // The message reads lastScreenName when the task runs, not when the pause callback
            // arrived.
            val errorMsg = "error while handling cp ui trace $lastScreenName at onActivityPaused"
            try {
                val platform = SettingsManager.getInstance().currentPlatform
                // On platform 8, pausing ends nothing; traces there end through stopScreenTrace or
                // a screen change.
                if (platform != 8) {
                    // takeIf yields null for a blank name or disabled tracing, and then nothing is
                    // ended. The trace is ended at the pause timestamp from timeMetric.
                    val screenNonNull = lastScreenName.takeIf { isTracingEnabledFor(it) }
                    if (screenNonNull != null && !ViewUtils.isActivityHidden(activity)) {
                        endTraceForActivity(screenNonNull, activity, timeMetric.timeStampMicro)
                    }
                }
            } catch (e: Throwable) {
                logger.logNonFatal(errorMsg, e)
            }
        }
    }

    private fun endTraceForActivity(
        screen: String,
        activity: Activity,
        traceEndTimeMicroSeconds: Long,
        belmetorScreenRenderingData: BelmetorScreenRenderingData? = null,
    ) {
        // Platform 8 saves rendering data supplied by the caller; every other platform ends and
        // saves the trace held by ScreenRenderingRepo.
        val platform = SettingsManager.getInstance().currentPlatform
        if (platform == 8) {
            val traceParams = activity.createUiTraceParams(deviceStateProvider, traceEndTimeMicroSeconds)
            // A null result from endUiTrace skips both the rendering save and the log.
            repo.endUiTrace(screen, traceParams)?.also {
                // The supplied rendering data is stored against the ended trace's own bounds. For
                // example, a trace with start 1000 and end 5000 saves the data with 1000 and 5000.
                if (belmetorScreenRenderingData != null) {
                    val traceStart = it.startTimeMicros
                    val traceEnd = it.endTimeMicros

                    screenRenderingSaveStrategy.save(
                        belmetorScreenRenderingData,
                        traceStart,
                        traceEnd,
                    )
                }
                logTraceEnded(logger, screen, it)
            }
        } else {
            // The rendering trace is ended before the UI trace, with null as the third argument.
            screenRenderingRepo.endTrace(
                screen,
                traceEndTimeMicroSeconds,
                null,
            )
            val traceParams = activity.createUiTraceParams(deviceStateProvider, traceEndTimeMicroSeconds)

            repo.endUiTrace(screen, traceParams)?.also {
                // The rendering trace for the screen is saved only when the repository returned an
                // ended UI trace.
                screenRenderingRepo.saveTrace(screen)
                logTraceEnded(logger, screen, it)
            }
        }
    }

    // endregion
}
