package ai.belmetor.apm.sanitization

/**
 * Makes an API call's input fit for use; null drops it.
 */
fun interface Sanitizer<T> {
    fun sanitize(item: T): T?
}
