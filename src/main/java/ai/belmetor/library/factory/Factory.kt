/*
 * A single-method producer whose create call returns a value of type T.
 */
package ai.belmetor.library.factory

fun interface Factory<T> {
    fun create(): T
}
