package ai.belmetor.library.networkinterception.delegate.extract

import ai.belmetor.library.core.InstabugCore
import ai.belmetor.library.networkinterception.delegate.Utf8CodePointEvaluator
import ai.belmetor.library.util.BelmetorSDKLogger
import ai.belmetor.library.util.extenstions.constructErrorMessage
import ai.belmetor.library.util.extenstions.logDebug
import ai.belmetor.library.networkinterception.util.PlainTextChecker
import java.io.ByteArrayOutputStream

/**
 * A specialized [ByteArrayOutputStream] that captures bytes while tracking text validation and size limits.
 * This stream used by [CapturingOutputStream] and [CapturingInputStream]
 *
 * @param capacity The number of leading bytes that are checked for plain text.
 * @param maxBodySize Maximum bytes allowed before stopping capture.
 */
internal class PlainTextOutputStream(
    private val capacity: Int,
    val maxBodySize: Long,
    private val utf8CodePointEvaluator: Utf8CodePointEvaluator,
) : ByteArrayOutputStream() {

    /**
     * Counts every byte passed in, including bytes not buffered after the limit or a failed text
     * check. The buffered count may therefore be smaller.
     */
    private var size = 0L
    private var savedSize: Long? = null
    private var isLimitReached = false
    private var isPlainText = true

    /**
     * Processes bytes: validates UTF-8 encoding, enforces size limits, and handles early termination.
     */
    private fun acceptBytes(b: ByteArray, off: Int, len: Int): Boolean {
        // Both flags are sticky: once set, later writes are counted but never buffered.
        if (isLimitReached) return false
        if (!isPlainText) return false

        // Crossing maxBodySize discards everything buffered so far.
        if (exceedsLimit(len)) {
            isLimitReached = true
            reset()
            return false
        }
        // Only the first `capacity` bytes are checked for plain text; later bytes are buffered
        // unchecked.
        if (size > capacity) return isPlainText

        // For example, with capacity 1024, size 1000 and len 100, only 24 bytes are checked.
        val remainingCapacity = capacity.minus(size)
        isPlainText = if (remainingCapacity > 0) {
            PlainTextChecker.isPlainText(
                evaluator = utf8CodePointEvaluator,
                buffer = b,
                offset = off,
                length = minOf(remainingCapacity.toInt(), len),
            )
        } else {
            true
        }

        if (!isPlainText) {
            reset()
            "Body is not plain text, skipping body collection".logDebug()
        }
        return isPlainText
    }

    private fun acceptByte(value: Int): Boolean {
        if (isLimitReached) return false
        if (!isPlainText) return false
        // Same limit rule as acceptBytes, for a single byte.
        if (exceedsLimit(1)) {
            isLimitReached = true
            reset()
            return false
        }
        if (size > capacity) return isPlainText

        // Checked one byte at a time against the evaluator's running state.
        isPlainText = PlainTextChecker.isPlainText(utf8CodePointEvaluator, value.toByte())
        if (!isPlainText) {
            reset()
            "Body is not plain text, skipping body collection".logDebug()
        }
        return isPlainText
    }

    /**
     * Checks if adding additionalBytes would exceed maxBodySize.
     */
    private fun exceedsLimit(additionalBytes: Int): Boolean = additionalBytes + size > maxBodySize

    /**
     * Validates array bounds.
     */
    private fun isValidRange(buffer: ByteArray, offset: Int, length: Int) =
        offset >= 0 && offset < buffer.size && length > 0 && offset + length <= buffer.size

    /**
     * Marks the current position and size in the stream for potential reset.
     * Called by [CapturingInputStream] when its mark() is invoked.
     */
    fun markPosition() {
        // Only one mark is kept; a new mark replaces the previous one.
        savedSize = size
    }

    /**
     * Restores the stream to the saved mark position.
     * Called by [CapturingInputStream] when its reset() is invoked.
     */
    fun resetToMark() {
        runCatching {
            // Rewinds size to the mark and trims the buffer to match; the mark is kept. With no
            // mark, the buffer and size are cleared to zero.
            savedSize?.let { savedSize ->
                this.size = savedSize
                // Also truncate the internal buffer to match the marked position
                count = minOf(this.size.toInt(), count)
                this.savedSize = savedSize
            } ?: run {
                reset()
                size = 0L
            }
        }.getOrElse { throwable ->
            val message = constructErrorMessage(null, throwable)
            // Failures are reported and logged, never rethrown to the stream's user.
            InstabugCore.reportError(throwable, message)
            BelmetorSDKLogger.e("BELMETOR-Core", message, throwable)
        }
    }

    /**
     * Discards the saved mark.
     * Called by [CapturingInputStream] when a mark is invalidated.
     */
    fun discardMark() {
        savedSize = null
    }

    /**
     * The actual number of bytes that passed through this stream.
     * This is the authoritative size from the application/SDK, unlike Content-Length
     */
    fun totalSize() = size

    /**
     * Returns true if the captured body is plain text.
     */
    fun isPlainText() = isPlainText

    /**
     * Returns true if the body limit has been reached.
     */
    fun isLimitReached() = isLimitReached

    override fun write(b: ByteArray) {
        write(b, 0, b.size)
    }

    override fun write(b: Int) {
        runCatching {
            // Size grows even when the byte is rejected, so totalSize reflects all bytes passed
            // in.
            if (acceptByte(b)) super.write(b)
            size += 1
        }.getOrElse { throwable ->
            val message = constructErrorMessage(null, throwable)
            InstabugCore.reportError(throwable, message)
            BelmetorSDKLogger.e("BELMETOR-Core", message, throwable)
        }
    }

    override fun write(b: ByteArray, off: Int, len: Int) {
        // Exceptions are caught so that capture problems never interrupt the host stream.
        runCatching {
            // Zero-length, negative or out-of-bounds writes are ignored entirely and do not count
            // toward size.
            if (isValidRange(buffer = b, offset = off, length = len)) {
                if (acceptBytes(b, off, len)) super.write(b, off, len)
                size += len
            }
        }.getOrElse { throwable ->
            val message = constructErrorMessage(null, throwable)
            InstabugCore.reportError(throwable, message)
            BelmetorSDKLogger.e("BELMETOR-Core", message, throwable)
        }
    }
}
