package ai.belmetor.commons.preferences

import ai.belmetor.library.internal.sharedpreferences.ReadWriteStrategyPreferenceProperty
import ai.belmetor.library.internal.sharedpreferences.WeakPreferencesProperty

import android.content.SharedPreferences

internal class CrashWeakPreferenceProperty(
    key: String,
    strategy: ReadWriteStrategyPreferenceProperty.ReadWriteStrategy<*>,
) : WeakPreferencesProperty(key, strategy) {
    /**
     * Uses the same crash preferences file as CrashPreferenceProperty, null while no application
     * context exists.
     */
    override fun getPreference(): SharedPreferences? {
        return CrashPreferences.getCrashPreferences()
    }
}
