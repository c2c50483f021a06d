/*
 * Answers early crash settings by combining the persisted early capture flag with crash reporting
 * state, while general enablement comes from the crash configurations.
 */
package ai.belmetor.early_crash.configurations

import ai.belmetor.crash.configurations.CrashConfigurations
import ai.belmetor.crash.utils.CrashReportingUtility

internal class DefaultEarlyCrashConfigProvider(
    private val persistence: EarlyCrashPersistence,
    private val crashConfigurationProvider: CrashConfigurations
) : EarlyCrashConfigProvider {
    override fun isEnabled(): Boolean {
        return crashConfigurationProvider.isEnabled()
    }

    /**
     * True only when the persisted flag and crash reporting are both on.
     */
    override fun isEarlyCrashEnabled(): Boolean {
        return isPersistedEnabled() && CrashReportingUtility.isCrashReportingEnabled()
    }

    override fun isPersistedEnabled(): Boolean {
        return persistence.isEarlyCaptureEnabled()
    }

    override fun setPersistedEnabled(enable: Boolean) {
        persistence.setEarlyCaptureEnabled(enable)
    }

    /**
     * Fixed cap of 100 files.
     */
    override fun getMaxCrashFiles(): Int {
        return 100
    }
}
