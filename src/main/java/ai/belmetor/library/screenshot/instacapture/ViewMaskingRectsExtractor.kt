package ai.belmetor.library.screenshot.instacapture

import ai.belmetor.library.instacapture.screenshot.FieldHelper
import ai.belmetor.library.instacapture.screenshot.getWindowType
import ai.belmetor.library.interactionstracking.IBGUINode
import ai.belmetor.library.interactionstracking.UINodeTransformer
import ai.belmetor.library.internal.Provider
import ai.belmetor.library.internal.servicelocator.CoreServiceLocator
import ai.belmetor.library.settings.SettingsManager
import ai.belmetor.library.util.threading.PoolProvider

import android.app.Activity
import android.graphics.Point
import android.graphics.Rect

import java.util.concurrent.Future

/**
 * [ViewMaskingRectsExtractor] is responsible for extracting masking rects from an activity's views.
 *
 * @property viewsFilter The filter to apply to views when extracting masking rects.
 * @property nodeTransformerProvider Provides the node transformer used to convert views to nodes.
 */
internal class ViewMaskingRectsExtractor(
    private val viewsFilter: ViewsFilter,
    private val nodeTransformerProvider: Provider<UINodeTransformer>
) : MaskingRectsExtractor {

    /**
     * Runs on an IO pool thread. The Future's result is a MutableList<Rect>, holding the decor
     * view's rects first and then those of each accepted extra root view.
     */
    override fun extractMaskingRects(activity: Activity): Future<*> {
        return PoolProvider.submitIOTask {
            val rects = mutableListOf<Rect>()
            val ignoredViewsIds = CoreServiceLocator.getIgnoredViewsIds()
            // Collect rects from the activity's decor view first
            activity.window?.peekDecorView()?.let { rootView ->
                nodeTransformerProvider.invoke().transform(rootView)?.let { node ->
                    collectRects(node, rects, ignoredViewsIds, Point(0, 0))
                }
            }

            // Overlay root views are dropped unless dialog capture is enabled. Roots whose window
            // type is 1 are always skipped.
            val shouldCaptureOverlay: Boolean = SettingsManager.getInstance().shouldCaptureDialog
            FieldHelper.getRootViews(activity, ignoredViewsIds)
                .filter { !(it.isOverlayViews && !shouldCaptureOverlay) }
                .filter { it.getWindowType() != 1 }
                .forEach { rootView ->
                    nodeTransformerProvider.invoke().transform(rootView.view)?.let { node ->
                        collectRects(
                            node,
                            rects,
                            ignoredViewsIds,
                            Point(rootView.left, rootView.top)
                        )
                    }
                }
            // The list itself becomes the Future's result, and the caller casts it back to
            // List<Rect>.
            rects
        }
    }

    /**
     * Recursively collects masking rects from the given IBGUINode hierarchy.
     */
    private fun collectRects(
        node: IBGUINode,
        rects: MutableList<Rect>,
        ignoredViewsIds: IntArray,
        offset: Point
    ) {
        // ignore internal views from masking
        if (node.isIBGComponent(ignoredViewsIds)) {
            // Internal views are never masked, and neither are their children, since the walk
            // stops here.
            return
        }

        // Apply filters - if this node matches, capture it and skip children
        if (viewsFilter.matches(node)) {
            // A matching node with no rect adds nothing, and its children are still skipped.
            val rect = node.asRect()?.also { it.offsetRect(offset) } ?: return
            rects.add(rect)
            return
        }

        // Recursively process children only if this node doesn't match
        for (i in 0 until node.getChildCount()) {
            // Children receive the same root offset, so only the root view's left/top is added to
            // every rect in its tree.
            node.getChildAt(i)?.let { child ->
                collectRects(child, rects, ignoredViewsIds, offset)
            }
        }
    }

    /**
     * apply offset to rect
     */
    private fun Rect.offsetRect(offset: Point) {
        // The rect is changed in place. For example, (10,20,110,70) with offset (0,48) becomes
        // (10,68,110,118).
        this.set(
            this.left + offset.x,
            this.top + offset.y,
            this.right + offset.x,
            this.bottom + offset.y
        )
    }
}
