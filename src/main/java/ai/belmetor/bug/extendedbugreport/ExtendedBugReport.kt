package ai.belmetor.bug.extendedbugreport

/**
 * The extended bug report adds fields to the report screen, required or optional.
 */
object ExtendedBugReport {
    enum class ExtendedBugReportMode {
        ENABLED_WITH_REQUIRED_FIELDS,
        ENABLED_WITH_OPTIONAL_FIELDS,
        DISABLED,
    }
}
