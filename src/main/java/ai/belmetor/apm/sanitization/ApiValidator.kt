package ai.belmetor.apm.sanitization

/**
 * Tells whether an API call's input may be used.
 */
fun interface ApiValidator<in T> {
    fun isValid(item: T): Boolean
}
