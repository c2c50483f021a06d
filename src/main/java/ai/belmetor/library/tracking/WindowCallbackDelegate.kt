package ai.belmetor.library.tracking

import ai.belmetor.library.internal.servicelocator.CoreServiceLocator
import ai.belmetor.library.util.BelmetorSDKLogger
import android.app.Activity
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.Window
import androidx.appcompat.view.WindowCallbackWrapper

/**
 * Wraps an activity window's callback: a touch that goes down and up without moving past the
 * touch slop is a tap, recorded as a repro step on the view it lands on ("Tap on … in …").
 * Everything is passed on to the original callback.
 */
internal class WindowCallbackDelegate(
    private val original: Window.Callback,
) : Window.Callback by original {
    private var downX = 0f
    private var downY = 0f

    fun getOriginalCallback(): Window.Callback = original

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        event?.let { onTouch(it) }
        return original.dispatchTouchEvent(event)
    }

    private fun onTouch(event: MotionEvent) {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downY = event.rawY
            }

            MotionEvent.ACTION_UP -> {
                val activity = findActivity() ?: return
                val slop = ViewConfiguration.get(activity).scaledTouchSlop
                if (Math.abs(event.rawX - downX) <= slop && Math.abs(event.rawY - downY) <= slop) {
                    recordTap(activity, event.rawX, event.rawY)
                }
            }
        }
    }

    /** The activity whose window this is: the callback itself, or the one AppCompat's wrapper wraps. */
    private fun findActivity(): Activity? =
        generateSequence(original) { (it as? WindowCallbackWrapper)?.wrapped }.firstOrNull { it is Activity } as? Activity

    private fun recordTap(activity: Activity, x: Float, y: Float) {
        if (!ReproStepsGate.isEnabled()) return
        runCatching {
            val root = activity.window?.decorView ?: return
            val (target, gesture) = CoreServiceLocator.getTouchTargetResolver().resolveTarget(root, x, y, "TAP")
                ?: return
            val step = target.asUserStep(gesture, activity)
            CoreServiceLocator.reproStepsProxy.addVisualUserStep(
                gesture,
                ActiveScreenFinder.getScreenName(CoreServiceLocator.screensRoot),
                step.message,
                null,
            )
        }.onFailure { BelmetorSDKLogger.e("BELMETOR-Core", "Error while recording a tap step", it) }
    }
}
