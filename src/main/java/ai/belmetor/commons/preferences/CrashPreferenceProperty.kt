package ai.belmetor.commons.preferences

import ai.belmetor.library.internal.sharedpreferences.PreferencesProperty

import android.content.SharedPreferences

internal class CrashPreferenceProperty<T>(
    key: String,
    defaultValue: T,
) : PreferencesProperty<T>(key, defaultValue) {

    /**
     * Reads the shared crash file, which is null while Belmetor has no application context.
     */
    override val pref: SharedPreferences?
        get() = CrashPreferences.getCrashPreferences()
}
