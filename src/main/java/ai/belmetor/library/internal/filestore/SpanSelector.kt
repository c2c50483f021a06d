package ai.belmetor.library.internal.filestore

/**
 * Picks one span directory of a parent directory.
 */
internal fun interface SpanSelector<in In, out Out> {
    operator fun invoke(input: In): Out?
}
