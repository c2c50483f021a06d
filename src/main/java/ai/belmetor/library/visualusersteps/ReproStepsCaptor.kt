/*
 * Declares what a visual user steps recorder does. It adds steps from touches, dialogs or screen
 * bitmaps. It logs keyboard, focus, lifecycle and enabled events. It also fetches, cleans and
 * resets the recorded steps.
 */
package ai.belmetor.library.visualusersteps

import ai.belmetor.library.interactionstracking.IBGUINode
import android.graphics.Bitmap
import android.view.View
import java.lang.ref.WeakReference
import java.util.concurrent.Future

internal interface ReproStepsCaptor : CaptorBase {
    fun clean()

    override fun duplicateCurrentParent()
    /**
     * touchedView is a Future, so the touched view may be resolved after this call returns.
     */
    fun addVisualUserStep(
        stepType: String,
        screenName: String?,
        finalTarget: IBGUINode,
        touchedView: Future<TouchedView?>,
    )

    /**
     * The proxy implementation passes a dialog header and button title into view and icon.
     */
    fun addVisualUserStep(
        stepType: String,
        screenName: String?,
        view: String?,
        icon: String?,
    )

    fun removeScreenshotId(screenshotUri: String)

    fun fetch(): ArrayList<VisualUserStep>

    fun setLastView(viewRef: WeakReference<View>?)

    fun reset()

    fun addVisualUserStep(
        screenName: String,
        bitmap: Bitmap?,
    )

    fun logKeyboardEvent(isKeyboardOpen: Boolean)

    fun logFocusChange(
        oldFocus: View?,
        newFocus: View?,
    )

    fun logInstabugEnabledStep()

    fun logForegroundStep()

    fun logBackgroundStep()

    fun removeLastTapStep()

    fun getCurrentParent(): Parent?
}
