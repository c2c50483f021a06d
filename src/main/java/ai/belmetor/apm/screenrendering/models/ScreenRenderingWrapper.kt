package ai.belmetor.apm.screenrendering.models

import ai.belmetor.apm.screenrendering.listeners.FrameDataListener
import android.view.Window

/**
 * Wrapper class to combine UITrace with the aggregated data
 * and the associated FrameDataListener.
 */
internal data class ScreenRenderingWrapper(
    val window: Window,
    var uiTraceId: Long,
    val aggregatedData: BelmetorAggregatedFrameData
) {
    /**
     * Must be set before the first read, or Kotlin throws UninitializedPropertyAccessException. It
     * is excluded from equals and hashCode.
     */
    lateinit var frameDataListener: FrameDataListener
}
