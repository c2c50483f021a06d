/*
 * Reports whether terminations are enabled by asking the configuration provider on each call,
 * shared as a single instance.
 */
package ai.belmetor.terminations.diagnostics

import ai.belmetor.terminations.di.TerminationDependencies

internal class TerminationsEnabledCheck : () -> Boolean {
    override fun invoke(): Boolean {
        return TerminationDependencies.getConfigurationProvider().isEnabled()
    }

    companion object {
        @JvmField
        val INSTANCE: TerminationsEnabledCheck = TerminationsEnabledCheck()
    }
}
