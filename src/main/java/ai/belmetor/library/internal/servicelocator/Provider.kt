/*
 * A single-method supplier; calling it as provider() returns a T.
 */
package ai.belmetor.library.internal.servicelocator

fun interface Provider<T> {
    operator fun invoke(): T
}
