/*
 * Turns a captured output stream into loggable text: a size-limit message once the limit was hit,
 * the text when plain, otherwise null.
 */
package ai.belmetor.library.networkinterception.delegate.extract

import ai.belmetor.library.networkinterception.delegate.validate.BodyErrorMessages

internal fun PlainTextOutputStream.extractBodyText(): String? {
    return when {
        isLimitReached() -> {
            BodyErrorMessages.maxBodySizeExceeded(maxBodySize)
        }
        isPlainText() -> {
            toString()
        }
        else -> {
            null
        }
    }
}
