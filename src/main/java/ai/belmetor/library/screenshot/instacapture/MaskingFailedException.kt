package ai.belmetor.library.screenshot.instacapture

/**
 * Exception thrown when masking the screenshot fails.
 */
internal class MaskingFailedException(message: String, throwable: Throwable?) :
    Exception(message, throwable)
