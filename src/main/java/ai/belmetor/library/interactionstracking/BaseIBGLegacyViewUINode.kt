/*
 * Adapts an Android View to the IBGUINode contract by holding it weakly and answering each query
 * through onOriginOrThrow, which throws once the view has been collected. Most queries read a
 * single View property or test the view's class. A few, such as isIBGComponent and isPrivate,
 * catch that failure and answer false instead. The nextGenTransformer is kept so subclasses can
 * wrap child views as further nodes. asUserStep combines the trimmed text, resource entry name and
 * holder class name into a UserStep.
 */
package ai.belmetor.library.interactionstracking

import ai.belmetor.library.model.UserStep
import ai.belmetor.library.usersteps.UserStepsMessageGenerator
import ai.belmetor.library.util.InstabugDateFormatter
import ai.belmetor.library.util.StringUtility
import ai.belmetor.library.visualusersteps.TouchedView
import ai.belmetor.library.visualusersteps.TouchedViewLocator

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.AbsSeekBar
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.GridView
import android.widget.HorizontalScrollView
import android.widget.ListView
import android.widget.ScrollView
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.core.widget.NestedScrollView
import androidx.viewpager.widget.ViewPager

import java.lang.ref.WeakReference
import java.util.concurrent.Future

internal abstract class BaseIBGLegacyViewUINode<CT>(
    originView: View,
    val nextGenTransformer: UINodeTransformer<CT>,
) : IBGUINode {
    /**
     * Held weakly so the node never keeps a detached view alive, which means every accessor must
     * cope with the reference turning null.
     */
    val originViewRef: WeakReference<View> = WeakReference(originView)

    override val componentClassName: String get() = onOriginOrThrow { it.javaClass.name }

    override fun isVisible(): Boolean = onOriginOrThrow { it.visibility == View.VISIBLE }

    override fun asTouchedView(): Future<TouchedView>? {
        return onOriginOrThrow { originView ->
            TouchedViewLocator.instance.get().locate(originView)
        }
    }

    /**
     * getGlobalVisibleRect fills the rect and returns false when no part of the view is visible,
     * so the rect is returned only in the visible case.
     */
    override fun asRect(): Rect? = onOriginOrThrow { view -> Rect().takeIf { rect -> view.getGlobalVisibleRect(rect) } }

    override fun isClickable(): Boolean = onOriginOrThrow { it.isClickable }

    override fun isLongClickable(): Boolean = onOriginOrThrow { it.isLongClickable }

    override fun isFocusable(): Boolean = onOriginOrThrow { it.isFocusable }

    override fun isAContainer(): Boolean = onOriginOrThrow { it is ViewGroup }

    override val zOrder: Float get() = onOriginOrThrow { it.getZCompat() }

    override fun isSwipeable(): Boolean = onOriginOrThrow { it.isSwipeable() }

    override fun isScrollable(): Boolean = onOriginOrThrow { it.isScrollable() }

    override fun isTouchWithinBounds(x: Float, y: Float): Boolean {
        // Compares raw screen coordinates against the view's on-screen box, and the edges count as
        // inside. For a view at (100, 200) sized 50x40, a touch at (150, 240) is inside but
        // (150.5, 240) is not.
        return onOriginOrThrow { ov ->
            val loc = IntArray(2).apply { ov.getLocationOnScreen(this) }
            val originX = loc[0]
            val originY = loc[1]
            val originWidth = ov.getWidth()
            val originHeight = ov.getHeight()

            when {
                x < originX -> false
                x > (originX + originWidth) -> false
                y < originY -> false
                y > (originY + originHeight) -> false
                else -> true
            }
        }
    }

    override fun isTextField(): Boolean = onOriginOrThrow { it is EditText }

    override fun isCheckable(): Boolean = onOriginOrThrow { it is CompoundButton }

    override fun isChecked(): Boolean = onOriginOrThrow { (it as? CompoundButton)?.isChecked ?: false }

    override fun isMovableWithProgress(): Boolean = onOriginOrThrow { it is SeekBar }

    override fun isIBGView(): Boolean {
        return onOriginOrThrow {
            val componentClassName = it.javaClass.name
            // The test uses the runtime class name, so any class declared under this package
            // prefix matches, including subclasses.
            componentClassName.startsWith("ai.belmetor")
        }
    }

    override fun isIBGComponent(ibgComponentsIds: IntArray): Boolean {
        // When the origin has been collected, onOriginOrThrow throws, and here that becomes false
        // instead of propagating.
        return runCatching {
            onOriginOrThrow { ibgComponentsIds.contains(it.id) }
        }.getOrDefault(false)
    }

    val origin: View? get() = originViewRef.get()

    @Suppress("UNCHECKED_CAST")
    inline fun <Out> onOriginOrThrow(block: (View) -> Out): Out {
        // requireNotNull throws IllegalArgumentException when the weak reference has been cleared,
        // and callers not wrapped in runCatching let it propagate.
        val originValue = requireNotNull(originViewRef.get()) { "Origin View is null" }
        return block(originValue)
    }

    override fun isPrivate(): Boolean {
        return runCatching {
            onOriginOrThrow { with(PrivateViewChecker) { it.isPrivateView() } }
        }.getOrDefault(false)
    }

    private fun getTrimmedText(view : View) : String? {
        return (view as? TextView)?.text?.let { text ->
            val trimmedText = text as? String
            if (trimmedText != null) {
                // The text is trimmed to 15 characters, and the ellipsis is appended only when the
                // result is shorter than the original.
                val trimmedViewText = StringUtility.trimString(trimmedText, 15)
                "$trimmedViewText${if (trimmedViewText.length >= trimmedText.length) "" else "..."}"
            } else {
                null
            }
        }
    }
    private fun View.inspectNameById(context: Context): String? {
        return runCatching {
            // A view with NO_ID has no entry name, and a missing resource or a failed lookup also
            // ends in null through runCatching.
            id.takeIf { it != View.NO_ID }?.let { id ->
                requireNotNull(context.resources).getResourceEntryName(id)
            }
        }.getOrNull()
    }

    private fun View.getZCompat() = z

    private fun View.isScrollable(): Boolean {
        // RecyclerView and TabLayout are matched by exact class name, so their subclasses are not
        // treated as scrollable.
        return when (this) {
            is ScrollView, is HorizontalScrollView, is GridView, is ListView, is WebView,
            is NestedScrollView,
            -> true

            else -> (javaClass.name == "androidx.recyclerview.widget.RecyclerView") ||
                    (javaClass.name == "com.google.android.material.tabs.TabLayout")
        }
    }

    private fun View.isSwipeable(): Boolean {
        return when (this) {
            is SwitchCompat,
            is AbsSeekBar,
            is ViewPager,
            -> true

            else -> false
        }
    }

    override fun asUserStep(gesture: String, holder: Context): UserStep {
        return onOriginOrThrow { view ->
            val userStep = UserStep()
            val viewText = getTrimmedText(view)
            userStep.timeStamp = InstabugDateFormatter.getCurrentUTCTimeStampInMiliSeconds()
            userStep.type = gesture
            userStep.setMessage(
                UserStepsMessageGenerator.generateUserActionStepMessage(
                    gesture,
                    componentClassName,
                    view.inspectNameById(holder),
                    viewText,
                    holder.javaClass.name
                )
            )
            // Args repeats the gesture, the trimmed text and both class names, so the step is also
            // available in structured form alongside the generated message.
            userStep.args = UserStep.Args(userStep.type, viewText, componentClassName, holder.javaClass.name)
            userStep
        }
    }
}
