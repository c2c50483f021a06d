/*
 * Lazily builds a value but holds it only weakly, so the garbage collector may reclaim it and the
 * next read rebuilds it with the retained initializer. Reads check the reference without locking,
 * then again under the lock before building.
 */
package ai.belmetor.library.util

import java.io.Serializable
import java.lang.ref.WeakReference

/**
 * Same as [SafeLazy] but with a weak reference
 */
internal class WeakLazy<T : Any>(
    private val initializer: () -> T,
    lockObject: Any?,
) : Lazy<T>,
    Serializable {
    private val lock = lockObject ?: this

    @Volatile
    private var weakValue: WeakReference<Any?> = WeakReference(UNINITIALIZED_VALUE)

    override val value: T
        get() {
            var _v1 = weakValue.get()
            if (_v1 !== UNINITIALIZED_VALUE && _v1 != null) {
                @Suppress("UNCHECKED_CAST")
                return _v1 as T
            }

            synchronized(lock) {
                _v1 = weakValue.get()

                // A cleared reference reads as null and triggers a rebuild, so two reads may
                // return different instances; isInitialized reports true once a value has been
                // built, even after it is collected.
                return if (_v1 == null || _v1 === UNINITIALIZED_VALUE) {
                    val typedValue = initializer()
                    weakValue = WeakReference(typedValue)
                    typedValue
                } else {
                    @Suppress("UNCHECKED_CAST")
                    _v1 as T
                }
            }
        }

    override fun isInitialized(): Boolean = weakValue.get() !== UNINITIALIZED_VALUE

    override fun toString(): String =
        if (isInitialized()) value.toString() else "Lazy value not initialized yet."
}
