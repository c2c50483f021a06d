package ai.belmetor.apm.configuration

import ai.belmetor.library.internal.sharedpreferences.PreferencesProperty
import android.content.SharedPreferences

open class SharedPreferencesProperty(
    private val sharedPreferences: SharedPreferences,
    key: String,
    defaultValue: Any?
) : PreferencesProperty(key, defaultValue) {
    /**
     * Returns the instance given at construction, so the caller decides which preferences file
     * backs each key.
     */
    override fun getPref(): SharedPreferences {
        return sharedPreferences
    }
}
