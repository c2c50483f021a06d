package ai.belmetor.library.parse

/**
 * Reads a value of one type from another.
 */
fun interface Parser<in From, out To> {
    fun parse(from: From?): To
}
