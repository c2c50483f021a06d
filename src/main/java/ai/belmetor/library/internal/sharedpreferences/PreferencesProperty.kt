/*
 * Implements a property delegate that caches one value in memory and mirrors it to a
 * SharedPreferences key. The first getValue loads the stored value once, if pref is available, and
 * later reads return the cache. Each setValue updates the cache under the same lock and then
 * writes through with Editor.apply. Subclasses supply pref and may override the get and put
 * extensions.
 */
package ai.belmetor.library.internal.sharedpreferences

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal abstract class PreferencesProperty<T>(
    val key: String,
    val defaultValue: T,
) : ReadWriteProperty<Any?, T> {
    @Volatile
    private var value: T = defaultValue

    @Volatile
    private var firstLoad: Boolean = true

    open fun clear() {
        value = defaultValue
        clearPersistedValue()
    }

    fun clearPersistedValue() {
        pref?.edit()?.remove(key)?.apply()
    }

    /**
     * The branch follows the runtime type of defaultValue; for example, a default of 0 reads with
     * getInt. A null default matches no branch and throws.
     */
    open fun SharedPreferences.get(): T =
        when (defaultValue) {
            is String -> getString(key, defaultValue) as T
            is Float -> getFloat(key, defaultValue) as T
            is Int -> getInt(key, defaultValue) as T
            is Long -> getLong(key, defaultValue) as T
            is Boolean -> getBoolean(key, defaultValue) as T
            is Set<*> -> getStringSet(key, defaultValue as Set<String>) as T
            else -> throw UnsupportedOperationException("can't persist non-primitive type")
        }

    override fun getValue(
        thisRef: Any?,
        property: KProperty<*>,
    ): T =
        synchronized(this) {
            if (firstLoad) {
                firstLoad = false
                pref?.let { pref ->
                    pref.get()?.let { value = it }
                }
            }
            value
        }

    fun persistValue(value: T) {
        pref?.edit()?.put(value)?.apply()
    }

    abstract val pref: SharedPreferences?

    open fun SharedPreferences.Editor.put(value: T): SharedPreferences.Editor {
        // Values of any other type leave the editor untouched, so the apply that follows writes
        // nothing.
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

    override fun setValue(
        thisRef: Any?,
        property: KProperty<*>,
        value: T,
    ) {
        synchronized(this) {
            // Clearing firstLoad stops a later first read from replacing this value with the
            // stored one.
            firstLoad = false
            this.value = value
        }
        persistValue(value)
    }
}
