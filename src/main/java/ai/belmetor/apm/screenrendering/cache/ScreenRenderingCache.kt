/*
 * Declares storage for screen renderings and their slow and frozen frames. A rendering row is
 * inserted first, and the Long id it returns is what insertJankFrames takes to tie frames to that
 * row.
 */
package ai.belmetor.apm.screenrendering.cache

import ai.belmetor.apm.screenrendering.models.FrameMetricEntry
import ai.belmetor.apm.screenrendering.models.ScreenRenderingCacheModel

/**
 * Stored screen renderings and their slow and frozen frames.
 */
internal interface ScreenRenderingCache {
    fun insertScreenRendering(screenRenderingCacheModel: ScreenRenderingCacheModel): Long
    fun insertJankFrames(frames: List<FrameMetricEntry>, screenRenderingRowId: Long): Int
    fun trimFramesPerSession(sessionId: String, requestLimit: Long, isFrozen: Boolean, excessiveTime: Long): Int
    fun trimFramesInAllSessions(storeLimit: Long, isFrozen: Boolean, excessiveTime: Long): Int
    fun clearScreenRenderings()
    fun getScreenRenderingByTraceId(traceId: Long): ScreenRenderingCacheModel?
}
