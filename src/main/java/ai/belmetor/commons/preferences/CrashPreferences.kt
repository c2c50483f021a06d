/*
 * Supplies the single crash SharedPreferences file, resolved lazily from the application context
 * on first access, along with factories for properties backed by it. Both property types re-read
 * getCrashPreferences on each access, so they share this file.
 */
package ai.belmetor.commons.preferences

import ai.belmetor.library.Belmetor
import ai.belmetor.library.internal.servicelocator.CoreServiceLocator
import ai.belmetor.library.internal.sharedpreferences.ReadWriteStrategyPreferenceProperty
import ai.belmetor.library.util.nullRetryLazy

import android.content.SharedPreferences

internal object CrashPreferences {

    private const val CRASH_FILENAME = "instabug_crash"
    private val preferencesLazy: Lazy<SharedPreferences?> = nullRetryLazy {
        // Yields null while Belmetor has no application context.
        Belmetor.getApplicationContext()?.let {
            CoreServiceLocator.getInstabugSharedPreferences(it, CRASH_FILENAME)
        }
    }

    fun getCrashPreferences(): SharedPreferences? = preferencesLazy.value

    /**
     * The pair's first element is the preference key, and its second is the default passed to the
     * property.
     */
    fun <T> createKeyValueProperty(keyValue: Pair<String, T>): CrashPreferenceProperty<T> =
        CrashPreferenceProperty(
            key = keyValue.first,
            defaultValue = keyValue.second,
        )

    fun <T> createWeakProperty(
        key: String,
        strategy: ReadWriteStrategyPreferenceProperty.ReadWriteStrategy<T?>,
    ): CrashWeakPreferenceProperty<T> =
        CrashWeakPreferenceProperty(key, strategy)
}
