/*
 * Checks an item and returns true when it passes.
 */
package ai.belmetor.library.sanitize

fun interface Validator<T> {
    fun isValid(item: T): Boolean
}
