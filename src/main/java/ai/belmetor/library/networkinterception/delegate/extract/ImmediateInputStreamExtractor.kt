/*
 * Reads an InputStream body eagerly and reports its text and size through onBodyReady, then
 * returns null. extract first compares available() with the configured maximum, reads up to
 * peekLimit bytes with readPeek, and asks the plain-text validator about those bytes. Only if they
 * pass does it size a full buffer and fill the rest with fillBuffer. The use block closes the
 * stream on every path, and exceptions inside are handed to runOrLogAndReport.
 */
package ai.belmetor.library.networkinterception.delegate.extract

import ai.belmetor.library.networkinterception.config.IBGNetworkInterceptionConfigurationProvider
import ai.belmetor.library.networkinterception.delegate.validate.BodyErrorMessages
import ai.belmetor.library.sanitize.Validator
import ai.belmetor.library.util.extenstions.logDebug
import ai.belmetor.library.util.extenstions.runOrLogAndReport
import java.io.InputStream
import kotlin.io.use

/**
 * Immediate InputStream extractor.
 * Fully buffered body collection using a peek-based approach.
 */
internal class ImmediateInputStreamExtractor(
    private val peekLimit: Int,
    private val configurationProvider: IBGNetworkInterceptionConfigurationProvider,
    private val plainTextValidator: Validator<ByteArray>,
) : BodyExtractor<InputStream> {

    /**
     * Read from the provider on each access, so a configuration change applies to the next extract
     * call.
     */
    private val maxBodySizeBytes: Long
        get() = configurationProvider.v2MaxAllowedBodySizeBytes

    override fun extract(body: InputStream, onBodyReady: (String?, Long?) -> Unit): InputStream? {
        body.use { inputStream ->
            runCatching {
                // available() only counts bytes readable without blocking; with a 1000-byte limit
                // and 1200 available, only the size-exceeded message and 1200 are reported.
                if (inputStream.available() <= maxBodySizeBytes) {
                    val peekBuffer = readPeek(inputStream)
                    // For example, 64 peeked bytes plus 936 still available gives a bodySize of
                    // 1000.
                    val bodySize = peekBuffer.size + inputStream.available()

                    if (plainTextValidator.isValid(peekBuffer)) {
                        // The peeked bytes go at the front of a bodySize-long array and the rest
                        // starts as zeros.
                        val fullBuffer = peekBuffer.padToLength(bodySize)
                        // Reading resumes at peekBuffer.size so the peeked bytes are not
                        // overwritten.
                        fillBuffer(inputStream, fullBuffer, peekBuffer.size)
                        val bodyString = String(fullBuffer, Charsets.UTF_8)
                        onBodyReady(bodyString, bodySize.toLong())
                    } else {
                        "Body is not plain text, skipping body collection".logDebug()
                        onBodyReady(null, bodySize.toLong())
                    }
                } else {
                    onBodyReady(
                        BodyErrorMessages.bodySizeExceededMessage(maxBodySizeBytes),
                        inputStream.available().toLong(),
                    )
                }
            }.runOrLogAndReport("ImmediateInputStreamExtractor: Failed to extract Body input stream", true)
        }
        // The body has already been consumed and closed here, so there is no stream to hand back.
        return null
    }

    /**
     * Peeks at the beginning of the stream without consuming it fully.
     * Uses a more efficient peek approach by reading a small sample.
     */
    private fun readPeek(stream: InputStream): ByteArray {
        // The peek is capped by available(), so a stream with nothing available gives an empty
        // array.
        val peekSize = minOf(peekLimit, stream.available())
        val peekBuffer = ByteArray(peekSize)
        var total = 0
        while (total < peekSize) {
            val read = stream.read(peekBuffer, total, peekSize - total)
            // A negative result marks end of stream; the shorter array is returned below.
            if (read < 0) break
            total += read
        }
        return if (total < peekSize) peekBuffer.copyOf(total) else peekBuffer
    }

    /**
     * Fills the buffer by reading from the stream starting at the given offset.
     */
    private fun fillBuffer(
        stream: InputStream,
        buffer: ByteArray,
        offset: Int,
        attemptsLeft: Int = Constants.MAX_RETRY_ATTEMPTS,
    ) {
        val available = stream.available()
        // Stops when nothing is available, the buffer is full, the next read would run past the
        // buffer, or after MAX_RETRY_ATTEMPTS (5) reads.
        if (available <= 0 || offset >= buffer.size || offset + available > buffer.size || attemptsLeft <= 0) {
            return
        }

        val read = stream.read(buffer, offset, available)
        // Recurses with the offset moved forward by the bytes this read actually returned.
        fillBuffer(stream, buffer, offset + read, attemptsLeft - 1)
    }

    private fun ByteArray.padToLength(length: Int): ByteArray {
        val result = ByteArray(length)

        for (i in 0 until length) {
            result[i] = if (i < this.size) {
                this[i]
            } else {
                0 // Pad with zeros if the length exceeds the availaible data
            }
        }

        return result
    }

    private object Constants {
        const val MAX_RETRY_ATTEMPTS = 5
    }
}
