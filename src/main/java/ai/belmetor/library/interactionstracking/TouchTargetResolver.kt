package ai.belmetor.library.interactionstracking

import android.view.View

/** Finds the UI node a gesture at a screen point lands on, with the gesture it counts as. */
internal interface TouchTargetResolver {
    fun resolveTarget(rootView: View, rawX: Float, rawY: Float, gestureType: String): Pair<IBGUINode, String>?
}
