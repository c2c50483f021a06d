package ai.belmetor.library

/** Processes a captured image (or a log holding one); null when processing failed. */
fun interface BitmapProcessor<T> {
    fun process(input: T): T?
}
