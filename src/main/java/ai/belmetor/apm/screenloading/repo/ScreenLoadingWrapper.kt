/*
 * Pairs a screen's metric handler with the ui trace id used when caching.
 */
package ai.belmetor.apm.screenloading.repo

import ai.belmetor.apm.handler.uitrace.uiloading.UiLoadingMetricHandler

internal data class ScreenLoadingWrapper(
    val uiLoadingMetricHandler: UiLoadingMetricHandler,
    val uiTraceId: Long
)
