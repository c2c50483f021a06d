package ai.belmetor.library.fill

/**
 * Fills the first argument from the second.
 */
fun interface Filler<Target, Source> {
    fun fill(from: Target, to: Source)
}
