package ai.belmetor.library.networkinterception.util

import ai.belmetor.library.networkinterception.delegate.Utf8CodePointEvaluator

/**
 * Tells whether bytes are UTF-8 text: every sequence must decode and no code point may be a
 * control character other than tab, line feed or carriage return.
 */
internal object PlainTextChecker {

    fun isPlainText(evaluator: Utf8CodePointEvaluator, byte: Byte): Boolean {
        if (!evaluator.consumeByte(byte)) return true
        val codePoint = evaluator.getCodePoint() ?: return false
        return !Character.isISOControl(codePoint) || codePoint == 0x09 || codePoint == 0x0A || codePoint == 0x0D
    }

    fun isPlainText(evaluator: Utf8CodePointEvaluator, buffer: ByteArray, offset: Int, length: Int): Boolean {
        for (i in offset until offset + length) {
            if (!isPlainText(evaluator, buffer[i])) return false
        }
        return true
    }

    fun check(evaluator: Utf8CodePointEvaluator, buffer: ByteArray): Boolean =
        isPlainText(evaluator, buffer, 0, buffer.size)
}
