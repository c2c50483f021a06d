/*
 * Picks the SharedPreferences getter or setter from the runtime type of the value passed, so one
 * class serves each listed type.
 */
package ai.belmetor.library.internal.sharedpreferences

import android.content.SharedPreferences

/**
 * Reads and writes the primitive types SharedPreferences holds (String, Float, Int, Long, Boolean,
 * Set of String).
 */
@Suppress("UNCHECKED_CAST")
internal class DefaultReadWriteStrategy<T> : ReadWriteStrategyPreferenceProperty.ReadWriteStrategy<T> {
    /**
     * The default's type, not T, chooses the getter: a default of 5 reads with getInt, while a
     * null default or a Double default throws UnsupportedOperationException.
     */
    override fun SharedPreferences.get(key: String, defaultValue: T): T =
        when (defaultValue) {
            is String -> getString(key, defaultValue) as T
            is Float -> getFloat(key, defaultValue) as T
            is Int -> getInt(key, defaultValue) as T
            is Long -> getLong(key, defaultValue) as T
            is Boolean -> getBoolean(key, defaultValue) as T
            is Set<*> -> getStringSet(key, defaultValue as Set<String>) as T
            else -> throw UnsupportedOperationException("can't persist non-primitive type")
        }

    override fun SharedPreferences.Editor.put(key: String, value: T): SharedPreferences.Editor {
        // Unlike get, a value of no listed type, null included, writes nothing, and the editor is
        // still returned so calls can chain.
        when (value) {
            is String -> putString(key, value)
            is Float -> putFloat(key, value)
            is Int -> putInt(key, value)
            is Long -> putLong(key, value)
            is Boolean -> putBoolean(key, value)
            is Set<*> -> putStringSet(key, value as Set<String>)
        }
        return this
    }
}
