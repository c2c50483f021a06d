/*
 * Creates SharedPreferencesProperty instances that all share one SharedPreferences, so every key
 * made by this factory lives in the same store.
 */
package ai.belmetor.apm.configuration

import ai.belmetor.library.internal.sharedpreferences.PreferencesProperty
import android.content.SharedPreferences

internal class SharedPreferencesFactory(
    private val sharedPreferences: SharedPreferences
) : PreferencePropertyFactory {
    override fun <T> create(
        key: String,
        defaultValue: T
    ): PreferencesProperty<T> {
        return SharedPreferencesProperty(sharedPreferences, key, defaultValue)
    }
}
