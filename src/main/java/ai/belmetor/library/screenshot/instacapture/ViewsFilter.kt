package ai.belmetor.library.screenshot.instacapture

import ai.belmetor.library.interactionstracking.IBGUINode

/**
 * Picks the views of a screen that a capture treats specially, e.g. masks.
 */
internal interface ViewsFilter {
    fun matches(node: IBGUINode): Boolean
}
