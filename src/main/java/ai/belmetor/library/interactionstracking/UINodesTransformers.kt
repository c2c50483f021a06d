/*
 * Wraps each View in an IBGLegacyViewUINode and passes itself along, so children are wrapped the
 * same way.
 */
package ai.belmetor.library.interactionstracking

import android.view.View

internal val LegacyViewUINodeTransformer = object : UINodeTransformer<View> {
    override fun transform(origin: View): IBGUINode {
        return IBGLegacyViewUINode(origin, this)
    }
}
