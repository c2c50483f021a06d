/*
 * Records per-activity screen loading timings by turning activity lifecycle callbacks into entries
 * in a screen loading repository. Each callback hands its work to the injected executor. The task
 * first checks that the activity is trackable, meaning not hidden and screen loading enabled, then
 * stores a data point whose fixed index, 0 through 8, follows lifecycle order. Created timestamps
 * are also stored at pre-created and created. On devices below Android 10, resume also posts a
 * main-thread task that captures a fresh metric for a separate post-run entry. Failures inside
 * tasks are caught and logged as non-fatal, while endScreenLoading runs directly on the caller's
 * thread.
 */
package ai.belmetor.apm.screenloading.handler

import ai.belmetor.apm.configuration.ApmConfigurationProvider
import ai.belmetor.apm.di.DependencyProvider
import ai.belmetor.apm.logger.internal.InternalLogger
import ai.belmetor.apm.model.EventTimeMetricCapture
import ai.belmetor.apm.screenloading.repo.ScreenLoadingRepo
import ai.belmetor.apm.uitrace.activitycallbacks.ActivityCallbacks
import ai.belmetor.apm.uitrace.util.activityName
import ai.belmetor.apm.uitrace.util.getClassSimpleName
import ai.belmetor.apm.util.logNonFatal
import ai.belmetor.apm.util.view.isScreenHidden
import ai.belmetor.library.BuildFieldsProvider
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.Handler
import java.util.concurrent.Executor

internal class ActivityScreenLoadingHandler(
    private val executor: Executor,
    private val mainThreadHandlerProvider: DependencyProvider<Handler>,
    private val configurationProvider: ApmConfigurationProvider,
    private val nativeScreenLoadingRepo: ScreenLoadingRepo,
    private val logger: InternalLogger
) : ActivityCallbacks {

    override fun onActivityPreCreated(
        activity: Activity,
        savedInstanceState: Bundle?,
        timeMetric: EventTimeMetricCapture,
        autoLifeCycleTimeStampMillis: Long
    ) {
        // The trackability check runs inside the task, so the configuration flag and hidden state
        // are read when the executor runs it, not when the callback fires. The timestamp and
        // metric passed in were captured by the caller, so executor delay does not shift them.
        executor.execute {
            runCatching {
                if (activity.isTrackable()) {
                    // The pre-created timestamp is stored before data point 0, so both entries for
                    // this stage reach the repo in one task in this order.
                    nativeScreenLoadingRepo.addPreCreatedTimeStamp(activity.activityName, autoLifeCycleTimeStampMillis)
                    nativeScreenLoadingRepo.addDataPoint(
                        activityName = activity.activityName,
                        metric = timeMetric,
                        dataPoint = 0
                    )
                }
            }.onFailure {
                // runCatching catches any throwable from the repo or the trackability check.
                // Nothing propagates to the executor thread, and the error is only reported
                // through logNonFatal.
                logger.logNonFatal(
                    "error while handling native screen loading callback: onActivityPreCreated",
                    it
                )
            }
        }
    }

    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?,
        timeMetric: EventTimeMetricCapture,
        autoLifeCycleTimeStampMillis: Long
    ) {
        executor.execute {
            runCatching {
                if (activity.isTrackable()) {
                    // Stores the created timestamp alongside data point 1, the second stage in the
                    // index sequence.
                    nativeScreenLoadingRepo.addCreatedTimeStamp(activity.activityName, autoLifeCycleTimeStampMillis)
                    nativeScreenLoadingRepo.addDataPoint(
                        activityName = activity.activityName,
                        metric = timeMetric,
                        dataPoint = 1
                    )
                }
            }.onFailure {
                logger.logNonFatal(
                    "error while handling native screen loading callback: onActivityCreated",
                    it
                )
            }
        }
    }

    /**
     * No lifecycle timestamp is passed here, so post-create records only data point 2.
     */
    override fun onActivityPostCreated(
        activity: Activity,
        savedInstanceState: Bundle?,
        timeMetric: EventTimeMetricCapture
    ) {
        executor.execute {
            runCatching {
                if (activity.isTrackable()) {
                    nativeScreenLoadingRepo.addDataPoint(
                        activityName = activity.activityName,
                        metric = timeMetric,
                        dataPoint = 2
                    )
                }
            }.onFailure {
                logger.logNonFatal(
                    "error while handling native screen loading callback: onActivityPostCreated",
                    it
                )
            }
        }
    }

    /**
     * The start stages map to indices 3, 4 and 5 for pre-started, started and post-started,
     * continuing the sequence after the create stages.
     */
    override fun onActivityPreStarted(
        activity: Activity,
        timeMetric: EventTimeMetricCapture
    ) {
        executor.execute {
            runCatching {
                if (activity.isTrackable()) {
                    nativeScreenLoadingRepo.addDataPoint(
                        activityName = activity.activityName,
                        metric = timeMetric,
                        dataPoint = 3
                    )
                }
            }.onFailure {
                logger.logNonFatal(
                    "error while handling native screen loading callback: onActivityPreStarted",
                    it
                )
            }
        }
    }

    override fun onActivityStarted(
        activity: Activity,
        timeMetric: EventTimeMetricCapture
    ) {
        executor.execute {
            runCatching {
                if (activity.isTrackable()) {
                    nativeScreenLoadingRepo.addDataPoint(
                        activityName = activity.activityName,
                        metric = timeMetric,
                        dataPoint = 4
                    )
                }
            }.onFailure {
                logger.logNonFatal(
                    "error while handling native screen loading callback: onActivityStarted",
                    it
                )
            }
        }
    }

    override fun onActivityPostStarted(
        activity: Activity,
        timeMetric: EventTimeMetricCapture
    ) {
        executor.execute {
            runCatching {
                if (activity.isTrackable()) {
                    nativeScreenLoadingRepo.addDataPoint(
                        activityName = activity.activityName,
                        metric = timeMetric,
                        dataPoint = 5
                    )
                }
            }.onFailure {
                logger.logNonFatal(
                    "error while handling native screen loading callback: onActivityPostStarted",
                    it
                )
            }
        }
    }

    /**
     * Pre-resumed is index 6. Resumed follows with 7 and post-resumed with 8.
     */
    override fun onActivityPreResumed(
        activity: Activity,
        timeMetric: EventTimeMetricCapture
    ) {
        executor.execute {
            runCatching {
                if (activity.isTrackable()) {
                    nativeScreenLoadingRepo.addDataPoint(
                        activityName = activity.activityName,
                        metric = timeMetric,
                        dataPoint = 6
                    )

                }
            }.onFailure {
                logger.logNonFatal(
                    "error while handling native screen loading callback: onActivityPreResumed",
                    it
                )
            }
        }
    }

    override fun onActivityResumed(
        activity: Activity,
        timeMetric: EventTimeMetricCapture,
        autoLifeCycleTimeStampMillis: Long
    ) {
        // for pre-q, post to the front of the main queue so the capture runs directly
        // after the pending work (the activity callbacks)
        if (isPreAndroid10()) {
            // The handler provider is invoked on each resume, so a fresh lookup of the main-thread
            // Handler happens every time.
            mainThreadHandlerProvider().postAtFrontOfQueue {
                // EventTimeMetricCapture is captured at the time of running
                onActivityResumedPostRun(
                    activity,
                    EventTimeMetricCapture()
                )
            }
        }
        // Data point 7 is recorded with the caller's metric whether or not the pre-Q branch ran.
        // If this callback runs on the main thread, the posted runnable cannot run until this
        // method returns, so this task is submitted to the executor before the post-run task.
        executor.execute {
            runCatching {
                if (activity.isTrackable()) {
                    nativeScreenLoadingRepo.addDataPoint(
                        activityName = activity.activityName,
                        metric = timeMetric,
                        dataPoint = 7
                    )
                }
            }.onFailure {
                logger.logNonFatal(
                    "error while handling native screen loading callback: onActivityResumed",
                    it
                )
            }
        }
    }

    /**
     * Only reached from the pre-Android 10 branch of onActivityResumed. Its metric is created when
     * the posted runnable runs, so it measures the moment after the queued main-thread work, not
     * the resume callback itself. Trackability is checked again on the executor.
     */
    private fun onActivityResumedPostRun(
        activity: Activity,
        timeMetric: EventTimeMetricCapture
    ) {
        executor.execute {
            runCatching {
                if (activity.isTrackable()) {
                    // Stored through its own repo method rather than as a numbered data point, so
                    // it stays separate from indices 0 to 8.
                    nativeScreenLoadingRepo.addResumedPostRunMetric(activity.activityName, timeMetric)
                }
            }.onFailure {
                logger.logNonFatal(
                    "error while handling native screen loading callback: onActivityResumedPostRun",
                    it
                )
            }
        }
    }

    override fun onActivityPostResumed(
        activity: Activity,
        timeMetric: EventTimeMetricCapture
    ) {
        executor.execute {
            runCatching {
                if (activity.isTrackable()) {
                    nativeScreenLoadingRepo.addDataPoint(
                        activityName = activity.activityName,
                        metric = timeMetric,
                        dataPoint = 8
                    )
                }
            }.onFailure {
                logger.logNonFatal(
                    "error while handling native screen loading callback: onActivityPostResumed",
                    it
                )
            }
        }
    }

    /**
     * Pause records no data point. It only passes the activity name to the repo's
     * handleActivityPaused, again behind the trackability check.
     */
    override fun onActivityPaused(
        activity: Activity,
        timeMetric: EventTimeMetricCapture
    ) {
        executor.execute {
            runCatching {
                if (activity.isTrackable()) {
                    nativeScreenLoadingRepo.handleActivityPaused(activity.activityName)
                }
            }.onFailure {
                logger.logNonFatal(
                    "error while handling native screen loading callback: onActivityPaused",
                    it
                )
            }
        }
    }

    /**
     * Unlike the lifecycle callbacks, this method does not use the executor and does not check
     * trackability. The repo call runs on the caller's thread with the class's simple name as key,
     * taken from getClassSimpleName, rather than from an activity instance's activityName.
     */
    fun endScreenLoading(
        activityClass: Class<*>,
        timeMetric: EventTimeMetricCapture
    ) {
        runCatching {
            val endingResult = nativeScreenLoadingRepo.endScreenLoading(
                activityClass.getClassSimpleName(),
                timeMetric
            )
            // A false result from the repo is reported at info level as a call made after the
            // screen disappeared. It is not treated as an error.
            if (!endingResult) {
                logger.i("endScreenLoading wasn’t called as the call was made after the screen had already disappeared.")
            }
        }.onFailure {
            // Exceptions from the repo call or the name lookup are caught here, so callers of
            // endScreenLoading never see them.
            logger.logNonFatal(
                "Error while reporting native endScreenLoading",
                it
            )
        }
    }

    /**
     * Both conditions must hold. A hidden screen is skipped even when screen loading is enabled,
     * and a visible one is skipped when the configuration disables it.
     */
    private fun Activity.isTrackable(): Boolean =
        !isScreenHidden && configurationProvider.isScreenLoadingEnabled

    /**
     * Whether the device runs below Android 10 (Q), where the resume capture is posted
     * to the front of the main queue.
     */
    private fun isPreAndroid10(): Boolean = BuildFieldsProvider.provideBuildVersion() < Build.VERSION_CODES.Q
}
