package ai.belmetor.apm.configuration

import ai.belmetor.library.internal.sharedpreferences.PreferencesProperty
import android.content.SharedPreferences

/**
 * Same shape as SharedPreferencesFactory, but the properties it builds persist each assignment and
 * clear the persisted value.
 */
class PersistentPreferencesFactory(
    private val sharedPreferences: SharedPreferences
) : PreferencePropertyFactory {
    override fun createProperty(
        key: String,
        defaultValue: Any?
    ): PreferencesProperty {
        return PersistentPreferencesProperty(sharedPreferences, key, defaultValue)
    }
}
