/*
 * Checks whether a byte array is plain UTF-8 text, resetting the shared evaluator before each
 * check so that state from a previous item does not carry over.
 */
package ai.belmetor.library.networkinterception.delegate.validate

import ai.belmetor.library.networkinterception.delegate.Utf8CodePointEvaluator
import ai.belmetor.library.networkinterception.util.PlainTextChecker
import ai.belmetor.library.sanitize.Validator

internal class Utf8ItemValidator(
    private val utf8CodePointEvaluator: Utf8CodePointEvaluator,
) : Validator<ByteArray> {

    override fun isValid(item: ByteArray): Boolean {
        utf8CodePointEvaluator.reset()
        return PlainTextChecker.check(utf8CodePointEvaluator, item)
    }
}
