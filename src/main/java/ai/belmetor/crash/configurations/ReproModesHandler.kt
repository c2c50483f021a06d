/*
 * Maps repro mode entry 6 to the SDK switches for repro steps and screenshots; other keys are
 * ignored.
 */
package ai.belmetor.crash.configurations

import ai.belmetor.crash.di.CrashLocator
import ai.belmetor.library.visualusersteps.ReproRuntimeConfigurationsHandler

class ReproModesHandler : ReproRuntimeConfigurationsHandler {
    override fun handle(modesMap: Map<Int, Any>) {
        val crashingNativeViewHierarchyMode = modesMap[6] as Int?
        crashingNativeViewHierarchyMode?.let {
            val provider = CrashLocator.reproConfigurationsProvider()

            // Mode 0 turns both off, 1 enables steps only, and 2 or more enables both.
            provider.setReproStepsEnabledSDK(it > 0)
            provider.setReproScreenShotsEnabledSDK(it > 1)
        }
    }
}
