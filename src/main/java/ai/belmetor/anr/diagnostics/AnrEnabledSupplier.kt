/*
 * Exposes the ANR diagnostics flag as a Boolean function, re-read on every invocation.
 */
package ai.belmetor.anr.diagnostics

import ai.belmetor.anr.di.AnrLocator

internal object AnrEnabledSupplier : () -> Boolean {
    override fun invoke(): Boolean {
        return AnrLocator.anrConfigurations.isAnrDiagnosticsEnabled()
    }
}
