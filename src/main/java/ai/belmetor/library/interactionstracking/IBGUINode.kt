/*
 * Describes a UI element apart from any toolkit: its geometry, interaction traits, children, and
 * conversion to user steps or touched views. Most members are abstract. isValidTappableTarget and
 * isValidTouchTarget have default bodies built from the others.
 */
package ai.belmetor.library.interactionstracking

import ai.belmetor.library.model.UserStep
import ai.belmetor.library.visualusersteps.TouchedView

import android.content.Context
import android.graphics.Rect

import androidx.annotation.IntDef

import java.util.concurrent.Future

interface IBGUINode {

    val componentClassName: String
    val childCount: Int
    val zOrder: Float

    @Type
    val type: Int

    fun isVisible(): Boolean

    fun isClickable(): Boolean

    fun isLongClickable(): Boolean

    fun isFocusable(): Boolean

    fun isSwipeable(): Boolean

    fun isScrollable(): Boolean

    fun isTextField(): Boolean

    fun isCheckable(): Boolean

    fun isChecked(): Boolean

    fun isMovableWithProgress(): Boolean

    fun isAContainer(): Boolean

    fun isPotentialOverlay(): Boolean

    fun isIBGView(): Boolean

    fun isPrivate(): Boolean

    fun isTouchWithinBounds(x: Float, y: Float): Boolean

    fun getChildAt(index: Int): IBGUINode?

    fun asUserStep(gesture: String, holder: Context): UserStep

    fun asRect(): Rect?

    fun asTouchedView(): Future<TouchedView>?

    fun isValidTappableTarget(): Boolean = true

    fun isValidTouchTarget(x: Float, y: Float): Boolean {
        // The && checks short-circuit, so isTouchWithinBounds runs only for visible nodes that are
        // not library views.
        return !isIBGView() &&
                isVisible() &&
                isTouchWithinBounds(x, y)
    }

    fun isIBGComponent(ibgComponentsIds: IntArray): Boolean


    @IntDef(
        value = [Type.UNDEFINED, Type.LABEL, Type.INPUT_FIELD, Type.MEDIA],
        open = true
    )
    @Retention(AnnotationRetention.SOURCE)
    annotation class Type {
        companion object {
            /**
             * The values are distinct bits so that one node can carry several at once, and open =
             * true also allows other ints.
             */
            const val UNDEFINED = 0x0
            const val LABEL = 0x1
            const val INPUT_FIELD = 0x2
            const val MEDIA = 0x4
        }
    }
}
