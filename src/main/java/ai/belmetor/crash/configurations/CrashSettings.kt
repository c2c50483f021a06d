/*
 * Keeps the crash reporting switches: an enabled flag held in a plain field, availability and
 * metadata flags backed by createKeyValueProperty, and the ignored non-fatal list backed by
 * createWeakProperty. The active checks combine them. Crash reporting is active only when it is
 * both enabled and available, and non-fatal reporting also needs its own availability flag.
 */
package ai.belmetor.crash.configurations

import ai.belmetor.commons.preferences.CrashMetadataListStrategy
import ai.belmetor.commons.preferences.createKeyValueProperty
import ai.belmetor.commons.preferences.createWeakProperty
import ai.belmetor.crash.CrashPreferenceSpecs

class CrashSettings : CrashConfigurations {

    // Runtime switch for handling crashes, separate from the availability flag
    private var crashReportingEnabled: Boolean = true

    // Crash Reports flag
    private var isCrashReportingAvailable: Boolean by createKeyValueProperty(
        CrashPreferenceSpecs.crashReportingAvailability
    )

    private var isCrashMetaDataCallbackEnabled: Boolean by createKeyValueProperty(
        CrashPreferenceSpecs.crashMetadataCallbackEnabled
    )

    // Non-Fatal Crashes flag
    private var isNonFatalReportingAvailable: Boolean by createKeyValueProperty(
        CrashPreferenceSpecs.nonFatalReportingAvailability
    )

    private var isMetadataImmediateSyncAvailable: Boolean by createKeyValueProperty(
        CrashPreferenceSpecs.metadataImmediateSyncAvailability
    )

    // List of ignored Non-Fatal Crashes
    private var ignoreNonFatalList: MutableList<String>? by createWeakProperty(
        "ignored_non_fatals",
        CrashMetadataListStrategy()
    )

    /*
     ############# Setters ############
      */
    // Crash Reports
    override fun setCrashReportingEnabled(isEnabled: Boolean) {
        // Only changes the in-memory field, which starts as true for every new instance; the
        // availability flag is set separately.
        crashReportingEnabled = isEnabled
    }

    override fun setCrashMetaDataCallbackEnabled(enabled: Boolean) {
        // Writes go through the delegate for the crashMetadataCallbackEnabled spec.
        isCrashMetaDataCallbackEnabled = enabled
    }

    // Crash Reports flag
    override fun setCrashReportingAvailable(isAvailable: Boolean) {
        // Writes go through the delegate for the crashReportingAvailability spec.
        isCrashReportingAvailable = isAvailable
    }

    // Non-Fatal Crashes flag
    override fun setNonFatalReportingAvailable(isAvailable: Boolean) {
        // hasIgnoredNonFatals also reads this flag and ignores the list while it is false.
        isNonFatalReportingAvailable = isAvailable
    }

    override fun setMetadataImmediateSyncAvailable(isAvailable: Boolean) {
        isMetadataImmediateSyncAvailable = isAvailable
    }

    // List of ignored Non-Fatal Crashes
    override fun setIgnoreNonFatalList(list: MutableList<String>?) {
        // Passing null or an empty list makes hasIgnoredNonFatals return false.
        ignoreNonFatalList = list
    }

    /*
     ############# Getters ############
      */
    override fun isCrashReportingAvailable(): Boolean = isCrashReportingAvailable

    // Crash Reports
    fun isCrashReportingEnabled(): Boolean = crashReportingEnabled

    override fun isCrashMetaDataCallbackEnabled(): Boolean = isCrashMetaDataCallbackEnabled

    // Non-Fatal Crashes flag
    fun isNonFatalReportingAvailable(): Boolean = isNonFatalReportingAvailable

    override fun isMetadataImmediateSyncAvailable(): Boolean = isMetadataImmediateSyncAvailable

    /**
     * The infix and evaluates both sides, so the delegated availability flag is read even when
     * reporting is disabled.
     */
    override fun isCrashReportingActive(): Boolean = isCrashReportingEnabled() and isCrashReportingAvailable

    /**
     * For example, enabled and available with non-fatal availability false gives false, and so
     * does non-fatal availability true with reporting disabled.
     */
    override fun isNonFatalReportingActive(): Boolean = isCrashReportingActive() and isNonFatalReportingAvailable

    // Availability of the list of ignored NonFatal Crashes
    override fun hasIgnoredNonFatals(): Boolean = !ignoreNonFatalList.isNullOrEmpty() && isNonFatalReportingAvailable

    // List of ignored NonFatal Crashes
    override fun getIgnoreNonFatalList(): MutableList<String>? = ignoreNonFatalList
}
