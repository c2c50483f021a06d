/*
 * Wraps another VisualUserStepsCaptor and forwards duplicateCurrentParent only when the
 * manual-steps configuration is enabled and the cool-down throttle says its period has passed.
 * Otherwise it logs a debug message giving the reason. The enabled check runs first, so the
 * throttle is never consulted while the feature is off.
 */
package ai.belmetor.library.visualusersteps.manual

import ai.belmetor.library.util.CoolDownThrottle
import ai.belmetor.library.util.BelmetorSDKLogger
import ai.belmetor.library.visualusersteps.VisualUserStepsCaptor
import ai.belmetor.library.visualusersteps.manual.configuration.ManualStepsConfiguration

internal class ThrottledManualCaptor(
    private val originalCaptor: VisualUserStepsCaptor,
    private val configuration: ManualStepsConfiguration,
    private val throttle: CoolDownThrottle,
) : VisualUserStepsCaptor {

    override fun duplicateCurrentParent() {
        // takeIf yields null when the feature is disabled, which selects the disabled branch
        // below.
        val fromConfigurationProvider = originalCaptor.takeIf { configuration.enabled }
        if (fromConfigurationProvider != null) {
            if (throttle.validateCoolDownPeriodHasPassed()) {
                fromConfigurationProvider.duplicateCurrentParent()
            } else {
                logMessage("Manual Screenshot wasn't captured as the API can\u2019t be called multiple times within 1 sec interval.")
            }
        } else {
            logMessage("Manual Screenshot wasn't captured as the feature seems to be disabled for your Belmetor company account. Please contact support for more information.")
        }
    }

    private fun logMessage(message: String) {
        BelmetorSDKLogger.d("BELMETOR-Core", message)
    }

}
