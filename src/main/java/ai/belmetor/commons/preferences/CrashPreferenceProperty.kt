package ai.belmetor.commons.preferences

import ai.belmetor.library.internal.sharedpreferences.PreferencesProperty

import android.content.SharedPreferences

internal class CrashPreferenceProperty(
    key: String,
    defaultValue: Any?,
) : PreferencesProperty(key, defaultValue) {

    /**
     * Reads the shared crash file, which is null while Belmetor has no application context.
     */
    override fun getPref(): SharedPreferences? {
        return CrashPreferences.getCrashPreferences()
    }
}
