/*
 * Builds on the base wrapper for plain Views by adding child traversal, an overlay heuristic and
 * type flags. Children are wrapped through nextGenTransformer each time getChildAt is called, so
 * every call creates a new node. The type is recomputed on every read by OR-ing the label, input
 * and media flags.
 */
package ai.belmetor.library.interactionstracking

import ai.belmetor.library.interactionstracking.IBGUINode.Type

import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageSwitcher
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.SearchView

internal class IBGLegacyViewUINode(
    originView: View,
    nextGenTransformer: UINodeTransformer<View>,
) : BaseIBGLegacyViewUINode<View>(originView, nextGenTransformer) {

    override fun getChildAt(index: Int): IBGUINode? {
        return onOriginOrThrow { view ->
            runCatching {
                (view as? ViewGroup)?.getChildAt(index)?.let {
                    nextGenTransformer.transform(it)
                }
            }.getOrNull()
        }
    }

    override val childCount: Int
        get() {
            return onOriginOrThrow { view ->
                 (view as? ViewGroup)?.childCount ?: 0
            }
        }

    override fun isPotentialOverlay(): Boolean {
        return runCatching {
            // For example, a group with one visible, non-clickable ImageView is an overlay, while
            // one with a visible Button and an ImageView is not.
            onOriginOrThrow { view ->
                if (view !is ViewGroup || view.isClickable || view.isLongClickable) return@onOriginOrThrow false
                var lastVisibleIndex = -1
                var numVisibleViews = 0
                // count the children, if they are more than one
                // theres a possibility that the view is not an overlay
                // if one of the children is a ViewGroup, it is not an overlay
                for (i in 0 until view.childCount) {
                    val child = view.getChildAt(i)
                    if (child.visibility != View.VISIBLE) continue
                    if (child is ViewGroup) return@onOriginOrThrow false
                    numVisibleViews++
                    lastVisibleIndex = i
                }
                // if no children, it is an overlay
                if (numVisibleViews == 0) return@onOriginOrThrow true
                // if more than one child, it is not an overlay
                if (numVisibleViews > 1) return@onOriginOrThrow false
                val lastVisibleChild = view.getChildAt(lastVisibleIndex)
                // With exactly one visible child that is not a group, the view is an overlay only
                // when that child is also not interactive.
                !lastVisibleChild.isClickable && !lastVisibleChild.isLongClickable
            }
        }.getOrDefault(false)
    }

    override val type: Int get() = inferType()

    private fun inferType(): Int {
        return runCatching {
            onOriginOrThrow { view ->
                when {
                    // An EditText is also a TextView, so it yields LABEL or INPUT_FIELD, which is
                    // 0x3, while an ImageView yields MEDIA, which is 0x4.
                    view.isOfLabelType() -> Type.LABEL
                    else -> Type.UNDEFINED
                } or when {
                    view.isOfInputType() -> Type.INPUT_FIELD
                    else -> Type.UNDEFINED
                } or when {
                    view.isOfMediaType() -> Type.MEDIA
                    else -> Type.UNDEFINED
                }
            }
        }.getOrDefault(Type.UNDEFINED)
    }

    private fun View.isOfLabelType(): Boolean {
        return this is TextView
    }

    private fun View.isOfInputType(): Boolean {
        return this is EditText ||
                this is SearchView ||
                this is android.widget.SearchView
    }

    private fun View.isOfMediaType(): Boolean {
        return this is ImageView ||
                this is ImageSwitcher ||
                this is SurfaceView ||
                this is TextureView
    }
}
