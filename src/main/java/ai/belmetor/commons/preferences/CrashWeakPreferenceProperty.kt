/*
 * Binds a strategy-based weak preference property to the crash preferences file, re-reading
 * CrashPreferences on each access so it yields null whenever that file is unavailable.
 */
package ai.belmetor.commons.preferences

import ai.belmetor.library.internal.sharedpreferences.ReadWriteStrategyPreferenceProperty
import ai.belmetor.library.internal.sharedpreferences.WeakPreferencesProperty

import android.content.SharedPreferences

internal class CrashWeakPreferenceProperty<T>(
    key: String,
    strategy: ReadWriteStrategyPreferenceProperty.ReadWriteStrategy<T?>,
) : WeakPreferencesProperty<T>(key, strategy) {
    override val preference: SharedPreferences?
        get() = CrashPreferences.getCrashPreferences()
}
