/*
 * Keeps PreferencesProperty's caching and locking but hands every SharedPreferences read and
 * Editor write to a ReadWriteStrategy, whose extensions receive the key and the default. This is
 * how CorePrefProperty stores PercentageFeature values.
 */
package ai.belmetor.library.internal.sharedpreferences

import android.content.SharedPreferences

internal abstract class ReadWriteStrategyPreferenceProperty<T>(
    key: String,
    defaultValue: T,
    private val propertyAccessStrategy: ReadWriteStrategy<T>,
) : PreferencesProperty<T>(key, defaultValue) {
    override fun SharedPreferences.get(): T =
        with(propertyAccessStrategy) { this@get.get(key, defaultValue) }

    override fun SharedPreferences.Editor.put(value: T): SharedPreferences.Editor =
        with(propertyAccessStrategy) { this@put.put(key, value) }

    interface ReadWriteStrategy<T> {
        fun SharedPreferences.get(
            key: String,
            defaultValue: T,
        ): T

        fun SharedPreferences.Editor.put(
            key: String,
            value: T,
        ): SharedPreferences.Editor
    }
}
