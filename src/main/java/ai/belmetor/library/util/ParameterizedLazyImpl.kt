/*
 * Caches the first non-null value an initializer builds from the argument given to get. Reads are
 * lock-free through the volatile field; misses take the lock and recheck, so the initializer runs
 * one call at a time.
 */
package ai.belmetor.library.util

import java.io.Serializable

/**
 * Implementation of [ParameterizedLazy] that keeps the first non-null value produced by the initializer.
 */
private class ParameterizedLazyImpl<out T : Any?, A : Any?>(
    initializer: (A) -> T,
    lockObject: Any?,
) : ParameterizedLazy<T, A>, Serializable {

    @Volatile
    private var value: Any? = UNINITIALIZED_VALUE
    private var initializer: ((A) -> T)? = initializer
    private val lock = lockObject ?: this

    override fun get(argument: A): T {
        val value = value

        if (value !== UNINITIALIZED_VALUE && value != null) {
            @Suppress("UNCHECKED_CAST")
            return value as T
        }

        return synchronized(lock) {
            val _v2 = this.value
            if (_v2 == null || _v2 === UNINITIALIZED_VALUE) {
                // A null result is stored but the initializer is kept, so if get(1) returns null
                // then get(2) runs it again; once a result is non-null, later arguments are
                // ignored.
                val typedValue = initializer!!(argument)
                this.value = typedValue
                if (typedValue != null) {
                    initializer = null
                }
                typedValue
            } else {
                @Suppress("UNCHECKED_CAST")
                _v2 as T
            }
        }
    }

    override fun isInitialized(): Boolean = value !== UNINITIALIZED_VALUE

    override fun toString(): String = if (
        isInitialized()
    ) {
        value.toString()
    } else {
        "Parameterized Lazy value not initialized yet."
    }
}
