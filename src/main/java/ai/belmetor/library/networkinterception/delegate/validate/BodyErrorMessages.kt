package ai.belmetor.library.networkinterception.delegate.validate

/**
 * Texts put in place of a body that is not captured.
 */
internal object BodyErrorMessages {
    fun maxBodySizeExceeded(maxBodySize: Long): String = sizeExceededMessage(maxBodySize)

    fun bodySizeExceededMessage(maxBodySize: Long): String = sizeExceededMessage(maxBodySize)
}

internal fun sizeExceededMessage(maxBodySize: Long): String =
    "The body has been omitted because it exceeds the maximum size of $maxBodySize bytes"
