/*
 * Implements a nullable property delegate backed by SharedPreferences that holds its value only
 * through a WeakReference. Once the cached object is collected, it is read back from storage
 * through the ReadWriteStrategy. Reads and writes lock on the instance, and setValue writes
 * through with Editor.apply after updating the cache.
 */
package ai.belmetor.library.internal.sharedpreferences

import android.content.SharedPreferences
import androidx.annotation.VisibleForTesting
import java.lang.ref.WeakReference
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal abstract class WeakPreferencesProperty<T>(
    val key: String,
    private val propertyAccessStrategy: ReadWriteStrategyPreferenceProperty.ReadWriteStrategy<T?>,
) : ReadWriteProperty<Any?, T?> {
    @VisibleForTesting
    @Volatile
    var value: WeakReference<T>? = null

    // Set once storage had no value, so it is not read again until the value is set or cleared.
    @VisibleForTesting
    @Volatile
    var valueAbsentState = false

    open fun clear() {
        value = null
        clearPersistedValue()
        valueAbsentState = false
    }

    fun clearPersistedValue() {
        preference?.edit()?.remove(key)?.apply()
    }

    fun persistValue(value: T?) {
        with(propertyAccessStrategy) {
            preference?.edit()?.put(key, value)?.apply()
        }
    }

    abstract val preference: SharedPreferences?

    override fun getValue(
        thisRef: Any?,
        property: KProperty<*>,
    ): T? {
        synchronized(this) {
            if (!valueAbsentState) {
                val cachedValue = value?.get()
                if (cachedValue != null) {
                    return cachedValue
                } else {
                    // The strategy is asked with a null default; when it returns null,
                    // valueAbsentState is set and later reads skip storage.
                    val value = with(propertyAccessStrategy) { preference?.get(key, null) }
                    if (value == null) {
                        valueAbsentState = true
                    }
                    // A null result is still wrapped, so value then holds a reference whose get
                    // returns null.
                    this.value = WeakReference(value)
                    return value
                }
            }
        }
        // Reached only while valueAbsentState is true; storage is not consulted.
        return null
    }

    override fun setValue(
        thisRef: Any?,
        property: KProperty<*>,
        value: T?,
    ) {
        synchronized(this) {
            this.value = WeakReference(value)

            valueAbsentState = value == null
        }
        persistValue(value)
    }
}
