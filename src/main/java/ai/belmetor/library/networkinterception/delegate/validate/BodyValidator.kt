package ai.belmetor.library.networkinterception.delegate.validate

/**
 * Decides whether a body is captured; the second value is the text logged in place of a refused
 * body, if any.
 */
fun interface BodyValidator {
    fun validate(headers: Map<String, String>, bodySize: Long): Pair<Boolean, String?>
}
