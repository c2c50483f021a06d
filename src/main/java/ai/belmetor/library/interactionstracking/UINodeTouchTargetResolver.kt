/*
 * Finds which UI node a touch at raw coordinates lands on, and what gesture to report for it. A
 * freshly invoked transformer turns the root view into a node tree, which is then searched
 * depth-first. Children are tried from the last index down, and children flagged as potential
 * overlays are skipped. A leaf, or a container with no hit among its children, resolves itself as
 * a tap target, or for FLING as a scroll or swipe target.
 */
package ai.belmetor.library.interactionstracking

import android.view.View

internal class UINodeTouchTargetResolver(
    private val rootTransformer: () -> UINodeTransformer<View>
) : TouchTargetResolver {

    override fun resolveTarget(rootView: View, rawX: Float, rawY: Float, gestureType: String): Pair<IBGUINode,String>? =
        rootTransformer.invoke().transform(rootView).findTarget(rawX,rawY,gestureType)

    private fun IBGUINode.findTarget(x: Float, y: Float, eventType: String): Pair<IBGUINode,String>? {
        // Skip if the point isn't a valid touch target of this node
        if (!isValidTouchTarget(x, y)) {
            return null // no target at this point
        }

        // Stop recursion when reaching leaf elements
        if (!isAContainer()) {
            return resolveTappable(eventType)
        }

        val potentialOverlays = BooleanArray(childCount) { false }

        // Find target with highest Z-order
        var result: Pair<IBGUINode,String>? = null
        var highestZ = 0.0f
        var foundFirst = false

        // Once a hit is found, only a child with a strictly higher z-order can replace it. A later
        // child with equal z-order keeps the first hit, and its overlay entry stays false.
        for (i in childCount - 1 downTo 0) {
            getChildAt(i)?.let { child ->
                if (!foundFirst || child.zOrder > highestZ) {
                    potentialOverlays[i] = child.isPotentialOverlay()

                    if (!potentialOverlays[i]) {
                        child.findTarget(x, y, eventType)?.let { targetView ->
                            highestZ = child.zOrder
                            foundFirst = true
                            result =  targetView
                        }
                    }
                }
            }
        }
        // True only when there are children and all of them are potential overlays
        val allPotentialOverlays = potentialOverlays
            .takeIf { it.isNotEmpty() }
            ?.reduce { acc, isOverlay -> acc && isOverlay } ?: false
        // The container gives up the touch, returning null, only when every entry is flagged as an
        // overlay. A null or unexamined child leaves its entry false, which blocks that.
        if (!allPotentialOverlays && result == null) {
            return resolveTappable(eventType)
        }
        return result
    }

    private fun IBGUINode.resolveTappable(eventType: String): Pair<IBGUINode,String>? {
        // A FLING becomes SCROLL when the node scrolls, else SWIPE when it swipes, else no target;
        // SCROLL wins when both hold.
        return if (eventType == "FLING") {
            resolveScrollOrSwipe()
        } else {
            if(isValidTappableTarget()) {
                return Pair(this,eventType)
            }else{
                return null
            }
        }
    }

    private fun IBGUINode.resolveScrollOrSwipe(): Pair<IBGUINode,String>? {
        return when {
            isScrollable() -> Pair(this,"SCROLL")
            isSwipeable() -> Pair(this,"SWIPE")
            else -> null
        }
    }
}
