/*
 * Wraps one listener call in a Runnable, so handing a calculated frame to its listener can be
 * given to any executor or thread.
 */
package ai.belmetor.apm.screenrendering.collectors

import ai.belmetor.apm.screenrendering.listeners.FrameDataListener
import ai.belmetor.apm.screenrendering.models.CalculatedFrame

/**
 * Hands one calculated frame to one listener.
 */
internal class FrameDataNotifier(
    private val listener: FrameDataListener,
    private val frame: CalculatedFrame,
) : Runnable {
    override fun run() {
        listener(frame)
    }
}
