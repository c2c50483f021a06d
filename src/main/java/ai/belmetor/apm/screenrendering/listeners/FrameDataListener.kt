package ai.belmetor.apm.screenrendering.listeners

import ai.belmetor.apm.screenrendering.models.CalculatedFrame

/**
 * Receives each calculated frame of a window.
 */
internal typealias FrameDataListener = (CalculatedFrame) -> Unit
