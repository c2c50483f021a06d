/*
 * Declares how a finished capture is saved: from cross-platform data with explicit start and end
 * times, or from a wrapper.
 */
package ai.belmetor.apm.screenrendering.cache

import ai.belmetor.apm.screenrendering.models.ScreenRenderingWrapper
import ai.belmetor.apm.screenrendering.models.cp.BelmetorScreenRenderingData

/**
 * Saves a finished screen rendering capture.
 */
internal interface ScreenRenderingSaveStrategy {
    fun save(screenRenderingData: BelmetorScreenRenderingData, startTime: Long, endTime: Long)
    fun save(wrapper: ScreenRenderingWrapper)
}
