/*
 * Forwards repro-steps calls to a lazily created captor only while some auth id is recorded and
 * the REPRO_STEPS feature is available. Most calls are queued on the single-thread executor. There
 * resolveCaptor creates the captor on first authorized use, or cleans, resets and drops it once
 * authorization is gone. fetch and getCurrentParent read the captor directly on the calling thread
 * and fall back to an empty list or null. Base-class evaluations create or clear the captor in
 * their own executor job.
 */
package ai.belmetor.library.visualusersteps

import ai.belmetor.library.core.InstabugCore
import ai.belmetor.library.interactionstracking.IBGUINode
import ai.belmetor.library.util.BelmetorSDKLogger
import ai.belmetor.library.util.threading.SingleThreadPoolExecutor
import android.graphics.Bitmap
import android.view.View
import java.lang.ref.WeakReference
import java.util.concurrent.Future

internal class ReproStepsCapturingProxyImpl(
    private val originalCaptorCreator: () -> ReproStepsCaptor?,
    private val executor: SingleThreadPoolExecutor,
) : CapturingProxyBase(),
    ReproStepsCapturingProxy {
    /**
     * Marked volatile because executor jobs write it while fetch and getCurrentParent read it from
     * other threads.
     */
    @Volatile
    var captor: ReproStepsCaptor? = null
        private set

    private fun isReproStepsFeatureAvailable(): Boolean =
        InstabugCore.isFeatureAvailablePersistable(
            "REPRO_STEPS",
        )

    private fun clearCaptorReference() {
        captor = null
    }

    override fun addVisualUserStep(
        stepType: String,
        visibleScreenName: String?,
        finalTarget: IBGUINode,
        touchedView: Future<TouchedView?>,
    ) {
        executeAsync {
            // captor is read when the job runs, not when this method is called.
            resolveCaptor(captor)?.addVisualUserStep(
                stepType,
                visibleScreenName,
                finalTarget,
                touchedView,
            )
        }
    }

    override fun addVisualUserStep(
        stepType: String,
        visibleScreenName: String?,
        dialogHeader: String?,
        buttonTitle: String?,
    ) {
        executeAsync {
            resolveCaptor(captor)?.addVisualUserStep(stepType, visibleScreenName, dialogHeader, buttonTitle)
        }
    }

    override fun removeScreenshotId(screenshotUri: String) {
        executeAsync {
            resolveCaptor(captor)?.removeScreenshotId(screenshotUri)
        }
    }

    override fun clean() {
        executeAsync {
            resolveCaptor(captor)?.clean()
        }
    }

    /**
     * Both the auth set and the persisted feature flag must pass. If either fails, capture is
     * blocked and the next resolveCaptor clears the captor.
     */
    override fun hasAuthIds(): Boolean = super<CapturingProxyBase>.hasAuthIds() && isReproStepsFeatureAvailable()

    /**
     * Runs inside the evaluation job, so creation or teardown is ordered with step calls already
     * queued.
     */
    override fun onEvaluationFinished() {
        if (hasAuthIds()) {
            getOrCreateCaptor(captor)
        } else {
            clearCaptor()
        }
    }

    override fun duplicateCurrentParent() {
        executeAsync {
            // The log runs only when resolveCaptor returns null, because the call on a real captor
            // yields Unit.
            resolveCaptor(captor)?.duplicateCurrentParent()
                ?: BelmetorSDKLogger.d(
                    "BELMETOR-Core",
                    "Manual Screenshot wasn't captured as the repro_steps feature seems to" +
                        " be disabled for your Belmetor company account." +
                        " Please contact support for more information.",
                )
        }
    }

    override fun fetch(): ArrayList<VisualUserStep> =
        runCatching {
            // Reads the current captor without queuing or an auth check. With no captor the result
            // is an empty list.
            captor?.fetch()
        }.getOrElse {
            BelmetorSDKLogger.e("BELMETOR-Core", "Error while fetching VisualUserSteps", it)
            // An error becomes null, which the elvis below turns into an empty list.
            null
        } ?: ArrayList()

    override fun setLastView(lastViewRef: WeakReference<View>?) {
        executeAsync {
            resolveCaptor(captor)?.setLastView(lastViewRef)
        }
    }

    override fun reset() {
        executeAsync {
            resolveCaptor(captor)?.reset()
        }
    }

    override fun addVisualUserStep(
        screenName: String,
        backgroundBitmap: Bitmap?,
    ) {
        executeAsync {
            resolveCaptor(captor)?.addVisualUserStep(screenName, backgroundBitmap)
        }
    }

    override fun logKeyboardEvent(isOpened: Boolean) {
        executeAsync {
            resolveCaptor(captor)?.logKeyboardEvent(isOpened)
        }
    }

    override fun logFocusChange(
        oldFocus: View?,
        newFocus: View?,
    ) {
        executeAsync {
            resolveCaptor(captor)?.logFocusChange(oldFocus, newFocus)
        }
    }

    override fun logInstabugEnabledStep() {
        executeAsync {
            resolveCaptor(captor)?.logInstabugEnabledStep()
        }
    }

    override fun logForegroundStep() {
        executeAsync {
            resolveCaptor(captor)?.logForegroundStep()
        }
    }

    override fun logBackgroundStep() {
        executeAsync {
            resolveCaptor(captor)?.logBackgroundStep()
        }
    }

    override fun removeLastTapStep() {
        executeAsync {
            resolveCaptor(captor)?.removeLastTapStep()
        }
    }

    /**
     * Reads the captor directly, like fetch. Errors are logged and give null.
     */
    override fun getCurrentParent(): Parent? =
        runCatching {
            captor?.getCurrentParent()
        }.getOrElse {
            BelmetorSDKLogger.e("BELMETOR-Core", "Error while calling getCurrentParent", it)
            null
        }

    override fun getEnabledCheck(): (ReproConfigurationsProvider) -> Boolean = ReproStepsEnabledCheck

    override fun executeAsync(job: () -> Unit) {
        executor.execute {
            job()
        }
    }

    /**
     * Blocks the caller until the executor has run the job, then returns its result.
     */
    override fun executeSync(job: () -> Any?): Any? =
        executor
            .submit {
                job()
            }.get()

    /**
     * Returns the given captor if it is non-null. Otherwise it stores whatever the creator
     * returns; a null result means the next call tries again.
     */
    private fun getOrCreateCaptor(captor: ReproStepsCaptor?): ReproStepsCaptor? =
        captor ?: originalCaptorCreator().also {
            this.captor = it
        }

    /**
     * Example: ids present and feature available with captor null, so the creator runs and the
     * call is forwarded. If ids are later removed, the existing captor is cleaned, reset and
     * dropped, and the call is discarded.
     */
    private fun resolveCaptor(captor: ReproStepsCaptor?): ReproStepsCaptor? {
        if (hasAuthIds()) {
            return getOrCreateCaptor(captor)
        }
        // here we know that captor is not null and will become null after this operation
        if (captor != null) {
            clearCaptor()
        }
        return null
    }

    /**This function is used to basically reset Repro steps captor in the case
     * of disabling Repro step. In such cases we are going to force kill the captor
     * associated with it.*/
    private fun clearCaptor() {
        // clean and reset are called on the captor itself, so they run at once inside the current
        // job rather than being queued.
        if (captor == null) return
        captor?.let {
            it.clean()
            it.reset()
        }
        clearCaptorReference()
    }

    object ReproStepsEnabledCheck : (ReproConfigurationsProvider) -> Boolean {
        override fun invoke(provider: ReproConfigurationsProvider): Boolean = provider.isReproStepsEnabled
    }
}
