package ai.belmetor.bug.settings

import ai.belmetor.bug.extendedbugreport.ExtendedBugReport

/**
 * Bug reporting settings: what the report screen asks for.
 */
internal class BugReportingSettings private constructor() {
    /** Labels of the extra fields the report screen shows. */
    @Volatile
    var extraReportFields: List<String> = emptyList()

    @Volatile
    var extendedBugReportMode: ExtendedBugReport.ExtendedBugReportMode =
        ExtendedBugReport.ExtendedBugReportMode.DISABLED

    companion object {
        private val sharedInstance by lazy { BugReportingSettings() }

        @JvmStatic
        fun getInstance(): BugReportingSettings = sharedInstance
    }
}
