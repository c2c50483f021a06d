/*
 * Routes clear and delegated property assignment to clearPersistedValue and persistValue,
 * replacing what SharedPreferencesProperty would otherwise do for those calls.
 */
package ai.belmetor.apm.configuration

import android.content.SharedPreferences
import kotlin.reflect.KProperty

internal open class PersistentPreferencesProperty<T>(
    sharedPreferences: SharedPreferences,
    key: String,
    defaultValue: T
) : SharedPreferencesProperty<T>(sharedPreferences, key, defaultValue) {
    override fun clear() {
        clearPersistedValue()
    }

    /**
     * Runs on each assignment through a by-delegated property of this type.
     */
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        persistValue(value)
    }
}
