package ai.belmetor.library.sanitize

/**
 * Cleans an item before it is kept or sent; returning null drops the item.
 */
fun interface Sanitizer<T> {
    fun sanitize(item: T): T?
}
