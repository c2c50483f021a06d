/*
 * Bundles a session, a frozen flag, an added count, request and store limits, and two callbacks
 * taking a string and a count.
 */
package ai.belmetor.apm.screenrendering.models

import ai.belmetor.library.model.common.Session

internal data class FrameTrimmingParams(
    val session: Session,
    val isFrozen: Boolean,
    val addedCount: Int,
    val requestLimit: Long,
    val storeLimit: Long,
    val onTotalFramesCount: (String, Int) -> Unit,
    val onDroppedFramesCount: (String, Int) -> Unit
)
