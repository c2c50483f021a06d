package ai.belmetor.apm.configuration

import ai.belmetor.library.internal.sharedpreferences.PreferencesProperty
import android.content.SharedPreferences

/**
 * Binds every created property to the one preferences instance passed in; each call builds a new
 * property object.
 */
class SharedPreferencesFactory(
    private val sharedPreferences: SharedPreferences
) : PreferencePropertyFactory {
    override fun createProperty(
        key: String,
        defaultValue: Any?
    ): PreferencesProperty {
        return SharedPreferencesProperty(sharedPreferences, key, defaultValue)
    }
}
