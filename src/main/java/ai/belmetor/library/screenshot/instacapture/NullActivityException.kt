package ai.belmetor.library.screenshot.instacapture

/**
 * Exception thrown when a null activity is encountered.
 */
internal class NullActivityException(message: String, throwable: Throwable? = null) :
    Exception(message, throwable)
