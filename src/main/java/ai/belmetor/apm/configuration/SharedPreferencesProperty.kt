/*
 * Binds the generic PreferencesProperty to a concrete store by returning the SharedPreferences
 * passed to the constructor from pref.
 */
package ai.belmetor.apm.configuration

import ai.belmetor.library.internal.sharedpreferences.PreferencesProperty
import android.content.SharedPreferences

internal open class SharedPreferencesProperty<T>(
    private val sharedPreferences: SharedPreferences,
    key: String,
    defaultValue: T
) : PreferencesProperty<T>(key, defaultValue) {
    override val pref: SharedPreferences
        get() = sharedPreferences
}
