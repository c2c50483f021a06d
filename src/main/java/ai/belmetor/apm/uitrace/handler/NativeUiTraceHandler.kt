/*
 * Turns activity lifecycle callbacks into native UI traces stored through UiTraceRepository. Each
 * callback hands its work to the executor and, inside the task, checks that the screen is not
 * hidden and that UI traces are enabled. Any failure in a task is logged as non-fatal rather than
 * thrown. Traces are keyed by activity name plus hash code and follow the lifecycle: pre-created
 * creates the trace, created gets or creates it, resumed starts it with device state and times,
 * and paused finishes the screen rendering capture and ends it. As a session observer, the handler
 * also asks the repository to close out a session when a new one starts.
 */
package ai.belmetor.apm.uitrace.handler

import ai.belmetor.apm.configuration.ApmConfigurationProvider
import ai.belmetor.apm.handler.session.SessionObserver
import ai.belmetor.apm.handler.session.SessionObservers
import ai.belmetor.apm.logger.internal.InternalLogger
import ai.belmetor.apm.model.EventTimeMetricCapture
import ai.belmetor.apm.screenrendering.repo.ScreenRenderingRepo
import ai.belmetor.apm.uitrace.activitycallbacks.ActivityCallbacks
import ai.belmetor.apm.uitrace.model.UiTraceInitParams
import ai.belmetor.apm.uitrace.repo.UiTraceRepository
import ai.belmetor.apm.uitrace.util.createUiTraceParams
import ai.belmetor.apm.uitrace.util.getActivityName
import ai.belmetor.apm.uitrace.util.logTraceEnded
import ai.belmetor.apm.uitrace.util.logTraceStarted
import ai.belmetor.apm.util.device.DeviceStateProvider2
import ai.belmetor.apm.util.logNonFatal
import ai.belmetor.apm.util.view.isScreenHidden
import ai.belmetor.library.model.common.Session
import android.app.Activity
import android.os.Bundle
import java.util.concurrent.Executor

/**
 * implementation of the [ActivityCallbacks] for native ui traces
 */
internal class NativeUiTraceHandler(
    private val executor: Executor,
    private val repo: UiTraceRepository,
    private val configurationProvider: ApmConfigurationProvider,
    private val logger: InternalLogger,
    private val deviceStateProvider: DeviceStateProvider2,
    private val screenRenderingRepo: ScreenRenderingRepo,
) : ActivityCallbacks,
    SessionObserver {

    /**
     * Registration failures are logged and swallowed, leaving the handler without session
     * notifications rather than crashing the caller.
     */
    override fun register() {
        runCatching {
            SessionObservers.register(this)
        }.onFailure {
            logNonFatal(
                logger,
                "error while registering native ui trace handler as SessionObserver",
                it,
            )
        }
    }

    override fun onActivityPaused(
        activity: Activity,
        timeMetric: EventTimeMetricCapture,
    ) {
        // shouldTrace is evaluated when the task runs on the executor, not when the callback
        // fires, so its result reflects the state at that later moment.
        executor.execute {
            val message = "error while handling ui trace for ${activity.getActivityName()} " +
                "at onActivityPaused"
            runCatching {
                if (shouldTrace(activity)) {
                    reportActivityTrace(activity.getActivityName(), activity, timeMetric)
                }
            }.onFailure {
                logNonFatal(logger, message, it)
            }
        }
    }

    override fun onNewSessionStarted(
        runningSession: Session,
        session: Session?,
    ) {
        executor.execute {
            runCatching {
                // The config is read when the task runs, not when the session starts. Traces under
                // the previous session id are cleared only while ui traces are enabled.
                if (configurationProvider.isUiTraceEnabled) {
                    session?.let { repo.onSessionEnd(it.id) }
                }
            }.onFailure {
                logNonFatal(logger, "error while handling native ui traces on new session start", it)
            }
        }
    }

    /**
     * Both conditions are read at call time, so switching traces on or off affects every task that
     * runs afterwards.
     */
    private fun shouldTrace(activity: Activity) = !activity.isScreenHidden && configurationProvider.isUiTraceEnabled

    /**
     * Adding the hash code keeps two live instances of the same activity class on separate traces,
     * since their keys differ after the dash.
     */
    private fun buildActivityTraceKey(activity: Activity): String = "${activity.getActivityName()}-${activity.hashCode()}"

    override fun unregister() {
        runCatching {
            SessionObservers.unregister(this)
        }.onFailure {
            logNonFatal(
                logger,
                "error while unregistering native ui trace handler as SessionObserver",
                it,
            )
        }
    }

    private fun buildUiTraceModel(
        traceId: Long,
        capture: EventTimeMetricCapture,
        activity: Activity,
    ): UiTraceInitParams {
        // timeStampMicro becomes the trace's timestamp and microTime its start time.
        // onActivityPaused later passes its own microTime to end the trace.
        val timeStampMicros = capture.timeStampMicro
        val startTimeMicro = capture.microTime
        val batteryLevel = deviceStateProvider.getBatteryLevel(activity)
        val powerSaveModeEnabled = deviceStateProvider.isPowerSaveModeEnabled(activity)
        val screenOrientation = deviceStateProvider.getScreenOrientation(activity)
        val traceName = activity.getActivityName()
        // A null title is stored as an empty string.
        val screenTitle = activity.title?.toString() ?: ""

        return UiTraceInitParams(
            traceId = traceId,
            timeStampMicros = timeStampMicros,
            startTimeMicro = startTimeMicro,
            batteryLevel = batteryLevel,
            powerSaveModeEnabled = powerSaveModeEnabled,
            screenOrientation = screenOrientation,
            traceName = traceName,
            screenTitle = screenTitle,
            isUserDefined = false,
        )
    }

    override fun onActivityPreCreated(
        activity: Activity,
        savedInstanceState: Bundle?,
        timeMetric: EventTimeMetricCapture,
        traceId: Long,
    ) {
        executor.execute {
            val message = "error while handling ui trace for ${activity.getActivityName()} " +
                "at onActivityPreCreated"
            runCatching {
                if (shouldTrace(activity)) {
                    // This step and onActivityCreated use the same key. The created step therefore
                    // reuses this trace when pre-created ran, and still gets a trace when it did
                    // not.
                    repo.createTrace(buildActivityTraceKey(activity), traceId)
                }
            }.onFailure {
                logNonFatal(logger, message, it)
            }
        }
    }

    private fun reportActivityTrace(
        eventName: String,
        activity: Activity,
        timeMetric: EventTimeMetricCapture,
    ) {
        // The rendering capture is finished before the trace ends, even when endTrace then returns
        // null.
        screenRenderingRepo.finishCapture(eventName, timeMetric.timeStampMicro, timeMetric.microTime)
        val completedTrace =
            repo.endTrace(
                buildActivityTraceKey(activity),
                activity.createUiTraceParams(deviceStateProvider, timeMetric.microTime),
            ) ?: return

        // Reached only when endTrace returned a completed trace. Otherwise the capture is not
        // discarded and no end is logged.
        screenRenderingRepo.discardCapture(activity.getActivityName())
        logger.logTraceEnded(activity.getActivityName(), completedTrace)
    }

    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?,
        timeMetric: EventTimeMetricCapture,
        traceId: Long,
    ) {
        executor.execute {
            val message = "error while handling ui trace for ${activity.getActivityName()} " +
                "at onActivityCreated"
            runCatching {
                if (shouldTrace(activity)) {
                    repo.getOrCreateTrace(buildActivityTraceKey(activity), traceId)
                }
            }.onFailure {
                logNonFatal(logger, message, it)
            }
        }
    }

    override fun onActivityResumed(
        activity: Activity,
        timeMetric: EventTimeMetricCapture,
        traceId: Long,
    ) {
        executor.execute {
            val message = "error while handling ui trace for ${activity.getActivityName()} " +
                "at onActivityResumed"
            runCatching {
                if (shouldTrace(activity)) {
                    // The init model is built from device state read at resume time, so battery
                    // level, power-save mode and orientation are the values current at that
                    // moment.
                    repo.startTrace(
                        runtimeTraceId = buildActivityTraceKey(activity),
                        initModel = buildUiTraceModel(traceId, timeMetric, activity),
                    )
                    logger.logTraceStarted(activity.getActivityName())
                }
            }.onFailure {
                logNonFatal(logger, message, it)
            }
        }
    }
}
