/*
 * Lazily produces a value, treating a null result as not yet available so the next read retries
 * the initializer. A volatile fast path serves cached values; otherwise the lock is taken and the
 * field rechecked before calling the initializer.
 */
package ai.belmetor.library.util

import java.io.Serializable

/**
 * [Lazy] value that, unlike [SynchronizedLazyImpl], runs the initializer again as long as it returns null
 */
internal class SafeLazy<T>(initializer: () -> T, lockObject: Any?) : Lazy<T>, Serializable {
    @Volatile
    private var _value: Any? = UNINITIALIZED_VALUE
    private var initializer: (() -> T)? = initializer
    private val lock = lockObject ?: this

    override val value: T
        get() {
            val _v1 = _value
            if (_v1 !== UNINITIALIZED_VALUE && _v1 != null) {
                @Suppress("UNCHECKED_CAST")
                return _v1 as T
            }

            synchronized(lock) {
                val _v2 = _value

                return if (_v2 == null || _v2 === UNINITIALIZED_VALUE) {
                    val typedValue = initializer!!()
                    _value = typedValue
                    if (typedValue != null) {
                        // Dropping the initializer only after a non-null result frees what it
                        // captures while keeping retries possible; isInitialized still turns true
                        // after a stored null.
                        initializer = null
                    }
                    typedValue
                } else {
                    @Suppress("UNCHECKED_CAST")
                    _v2 as T
                }
            }
        }

    override fun isInitialized(): Boolean = _value !== UNINITIALIZED_VALUE

    override fun toString(): String =
        if (isInitialized()) value.toString() else "Lazy value not initialized yet."
}
