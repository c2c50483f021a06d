/*
 * Writes power-management events into a UI trace's cache model.
 */
package ai.belmetor.apm.uitrace

import ai.belmetor.apm.cache.model.UiTraceCacheModel
import ai.belmetor.apm.util.powermanagement.PowerManagementCallback
import kotlin.math.min

internal class UiTracePowerManagementCallback(
    private val model: UiTraceCacheModel
) : PowerManagementCallback {
    override fun limitFrameRate(frameRate: Int) {
        with(model) {
            // A stored -1 is replaced outright, and otherwise the lower rate wins. For example,
            // stored 60 with 30 reported gives 30, and stored -1 with 90 reported gives 90.
            setMinFrameRate(min(frameRate, getMinFrameRate()).takeIf { getMinFrameRate() != -1 } ?: frameRate)
        }
    }

    override fun markChanged(changed: Boolean) {
        model.apply {
            // Only ever sets the flag to true, so a false report leaves an earlier true in place.
            if (changed) {
                setPowerStateChanged(true)
            }
        }
    }
}
