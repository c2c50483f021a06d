/*
 * Writes one screen rendering record and its jank frames to the cache, then caps how many frames
 * are kept. Both save overloads insert the parent record first and go on only when the returned
 * row id is not -1. The jank frames are split into slow and frozen groups, and each non-empty
 * group goes through saveJankFrames. That method inserts the frames and, when a current session
 * exists, adds them to the session's totals. It then trims that session's frames of the same kind
 * to the request limit, recording any drops, and trims all sessions to the store limit.
 */
package ai.belmetor.apm.screenrendering.cache

import ai.belmetor.apm.cache.handler.session.SessionMetaDataCacheHandler
import ai.belmetor.apm.configuration.ApmConfigurationProvider
import ai.belmetor.apm.di.ApmServiceLocator
import ai.belmetor.apm.screenrendering.mappers.ScreenRenderingMapper
import ai.belmetor.apm.screenrendering.models.FrameMetricEntry
import ai.belmetor.apm.screenrendering.models.FrameTrimmingParams
import ai.belmetor.apm.screenrendering.models.ScreenRenderingWrapper
import ai.belmetor.apm.screenrendering.models.cp.BelmetorScreenRenderingData

internal class ScreenRenderingCacheWriter(
    private val screenRenderingCache: ScreenRenderingCache,
    private val configProvider: ApmConfigurationProvider,
    private val sessionMetaDataCacheHandler: SessionMetaDataCacheHandler,
) : ScreenRenderingSaveStrategy {

    /**
     * The duration is derived here: for example, startTime 1000 and endTime 1500 give a duration
     * of 500.
     */
    override fun save(screenRenderingData: BelmetorScreenRenderingData, startTime: Long, endTime: Long) {
        val screenRenderingModel = ScreenRenderingMapper.fromRenderingData(
            screenRenderingData = screenRenderingData,
            startTime = startTime,
            duration = endTime - startTime,
        )

        val screenRenderingId = screenRenderingCache.insertScreenRendering(screenRenderingModel)

        if (screenRenderingId != -1L) {
            val slowFrames = mutableListOf<FrameMetricEntry>()
            val frozenFrames = mutableListOf<FrameMetricEntry>()

            screenRenderingData.frameData.forEach {
                val frame = ScreenRenderingMapper.fromFrameData(it, screenRenderingId)

                // A frame lasting exactly 700000 counts as frozen. This matches the >= comparison
                // that the cache's trim queries apply with the same threshold. Every frame in
                // frameData lands in one of the two lists.
                if (frame.duration >= 700000L) {
                    frozenFrames.add(frame)
                } else {
                    slowFrames.add(frame)
                }
            }

            if (slowFrames.isNotEmpty()) {
                saveJankFrames(screenRenderingId, slowFrames, isFrozen = false)
            }

            if (frozenFrames.isNotEmpty()) {
                saveJankFrames(screenRenderingId, frozenFrames, isFrozen = true)
            }
        }
    }

    private fun saveJankFrames(
        screenRenderingId: Long,
        frames: List<FrameMetricEntry>,
        isFrozen: Boolean,
    ) {
        // The returned count includes only rows that were actually inserted, so it can be lower
        // than frames.size. This count, not the list size, is what the session totals receive.
        val insertedFramesCount = screenRenderingCache.insertJankFrames(frames, screenRenderingId)

        val currentSession = ApmServiceLocator.getSessionHandler().getCurrentSession()

        // With no current session, the frames stay inserted, but no totals are recorded and no
        // trimming runs.
        currentSession?.let {
            if (isFrozen) {
                trimAndSaveFrames(
                    FrameTrimmingParams(
                        session = currentSession,
                        isFrozen = true,
                        addedCount = insertedFramesCount,
                        requestLimit = configProvider.getFrozenFramesRequestLimit(),
                        storeLimit = configProvider.getFrozenFramesStoreLimit(),
                        onTotalFramesCount = sessionMetaDataCacheHandler::addToFrozenFramesTotalCount,
                        onDroppedFramesCount = sessionMetaDataCacheHandler::addToFrozenFramesDroppedCount,
                    ),
                )
            } else {
                trimAndSaveFrames(
                    FrameTrimmingParams(
                        session = currentSession,
                        isFrozen = false,
                        addedCount = insertedFramesCount,
                        requestLimit = configProvider.getSlowFramesRequestLimit(),
                        storeLimit = configProvider.getSlowFramesStoreLimit(),
                        onTotalFramesCount = sessionMetaDataCacheHandler::addToSlowFramesTotalCount,
                        onDroppedFramesCount = sessionMetaDataCacheHandler::addToSlowFramesDroppedCount,
                    ),
                )
            }
        }
    }

    private fun trimAndSaveFrames(params: FrameTrimmingParams) {
        val sessionId = params.session.id

        // The total is recorded before trimming, so it includes frames that the trim below may
        // delete.
        params.onTotalFramesCount(sessionId, params.addedCount)

        // The result is -1 on failure. The > 0 check below keeps that value, and a zero, out of
        // the dropped count.
        val droppedFrames = screenRenderingCache.trimFramesPerSession(
            sessionId = sessionId,
            requestLimit = params.requestLimit,
            isFrozen = params.isFrozen,
            excessiveTime = 700000L,
        )

        if (droppedFrames > 0) {
            params.onDroppedFramesCount(sessionId, droppedFrames)
        }

        // The number of rows deleted here is ignored, so frames removed from other sessions are
        // not counted as dropped anywhere.
        screenRenderingCache.trimFramesInAllSessions(
            storeLimit = params.storeLimit,
            isFrozen = params.isFrozen,
            excessiveTime = 700000L,
        )
    }

    /**
     * The frames arrive already grouped as slow and frozen in aggregatedData, so no duration
     * threshold is applied here. Each group is mapped with the new row id before it is saved.
     */
    override fun save(wrapper: ScreenRenderingWrapper) {
        val model = ScreenRenderingMapper.fromWrapper(wrapper)
        val screenRenderingId = screenRenderingCache.insertScreenRendering(model)

        if (screenRenderingId != -1L) {
            val slowFrames = wrapper.aggregatedData.slowFrames.toList()
            if (slowFrames.isNotEmpty()) {
                val entries = ScreenRenderingMapper.fromJankFrames(slowFrames, screenRenderingId)
                saveJankFrames(screenRenderingId, entries, isFrozen = false)
            }

            val frozenFrames = wrapper.aggregatedData.frozenFrames.toList()
            if (frozenFrames.isNotEmpty()) {
                val entries = ScreenRenderingMapper.fromJankFrames(frozenFrames, screenRenderingId)
                saveJankFrames(screenRenderingId, entries, isFrozen = true)
            }
        }
    }
}
