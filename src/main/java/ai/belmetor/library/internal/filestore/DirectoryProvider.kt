package ai.belmetor.library.internal.filestore

/**
 * Gives a directory split in spans, with the span id the next directory it gives is for.
 */
internal interface DirectoryProvider<out D : Directory> : DirectoryFactory {
    fun setCurrentSpanId(spanId: String?)

    override fun invoke(): D?
}
