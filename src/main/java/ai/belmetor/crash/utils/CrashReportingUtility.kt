package ai.belmetor.crash.utils

import ai.belmetor.crash.settings.CrashSettings

/**
 * Whether crash reporting is turned on (whether or not the SDK has started yet).
 */
internal object CrashReportingUtility {
    @JvmStatic
    fun isCrashReportingEnabled(): Boolean = CrashSettings.getInstance().isCrashReportingEnabled()
}
