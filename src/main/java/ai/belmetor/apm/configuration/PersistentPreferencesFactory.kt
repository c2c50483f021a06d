/*
 * Hands out preference properties backed by one SharedPreferences, whose writes and clears call
 * persistValue and clearPersistedValue through PersistentPreferencesProperty.
 */
package ai.belmetor.apm.configuration

import ai.belmetor.library.internal.sharedpreferences.PreferencesProperty
import android.content.SharedPreferences

internal class PersistentPreferencesFactory(
    private val sharedPreferences: SharedPreferences
) : PreferencePropertyFactory {
    override fun <T> create(
        key: String,
        defaultValue: T
    ): PreferencesProperty<T> {
        return PersistentPreferencesProperty(sharedPreferences, key, defaultValue)
    }
}
