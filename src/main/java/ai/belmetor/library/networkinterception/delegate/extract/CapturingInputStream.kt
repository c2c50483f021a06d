package ai.belmetor.library.networkinterception.delegate.extract

import android.os.Build
import androidx.annotation.RequiresApi
import java.io.InputStream
import java.io.OutputStream

/**
 * A decorator InputStream that captures body bytes in a streaming manner while forwarding
 * all operations to the underlying stream. This ensures the correct body size is captured
 * even when Content-Length headers are incorrect or when the consumer does not fully read
 * the stream.
 *
 * The body text is captured incrementally as bytes are read, and the final body is delivered 
 * via [onBodyReady] when the stream is closed.
 *
 * @param delegate The underlying InputStream to forward operations to
 * @param plainTextOutputStream Handles the byte to text decoding and size tracking
 * @param onBodyReady Callback invoked with the final body text when the stream is closed.
 *                    Receives null for body text if the stream is not plain text or size exceeds limit.
 */
internal class CapturingInputStream(
    private val delegate: InputStream,
    private val plainTextOutputStream: PlainTextOutputStream,
    private val onBodyReady: (String?, Long?) -> Unit,
) : InputStream() {

    /**
     * Notifies the callback with the final captured body text.
     */
    private fun notifyCompletion() {
        val bodyText = plainTextOutputStream.extractBodyText()
        val bodySize = plainTextOutputStream.totalSize()
        onBodyReady(bodyText, bodySize)
    }

    override fun available(): Int = delegate.available()

    /**
     * The delegate is closed first. onBodyReady runs on every close() call, and is skipped if
     * delegate.close throws.
     */
    override fun close() {
        delegate.close()
        notifyCompletion()
    }

    override fun mark(readlimit: Int) {
        // Saves the captured size so reset can rewind capture along with the delegate. On failure
        // the mark is dropped before rethrowing, so a later reset cannot rewind to it.
        runCatching {
            delegate.mark(readlimit)
            plainTextOutputStream.markPosition()
        }.getOrElse { throwable ->
            plainTextOutputStream.discardMark()
            throw throwable
        }
    }

    override fun markSupported(): Boolean = delegate.markSupported()

    // -1 marks the end of the stream and is not part of the body
    override fun read(): Int = delegate.read().also { if (it != -1) plainTextOutputStream.write(it) }

    override fun readAllBytes(): ByteArray = delegate.readAllBytes().also(plainTextOutputStream::write)

    override fun readNBytes(n: Int): ByteArray = delegate.readNBytes(n).also(plainTextOutputStream::write)

    /**
     * Rewinds the captured size to the mark. On failure the mark is dropped and the error is
     * rethrown.
     */
    override fun reset() {
        runCatching {
            delegate.reset()
            plainTextOutputStream.resetToMark()
        }.getOrElse { throwable ->
            plainTextOutputStream.discardMark()
            throw throwable
        }
    }

    /**
     * Skipped and transferred bytes bypass capture, so they are neither recorded nor counted in
     * totalSize.
     */
    override fun skip(n: Long): Long = delegate.skip(n)

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun skipNBytes(n: Long) {
        delegate.skipNBytes(n)
    }

    override fun transferTo(out: OutputStream?): Long = delegate.transferTo(out)

    /**
     * At end of stream -1 is passed as the length; PlainTextOutputStream ignores non-positive
     * lengths, so nothing is recorded.
     */
    override fun read(b: ByteArray?): Int = delegate.read(b).also { bytesRead ->
        b?.let { plainTextOutputStream.write(it, 0, bytesRead) }
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun readNBytes(b: ByteArray?, off: Int, len: Int): Int =
        delegate.readNBytes(b, off, len).also { bytesRead ->
            b?.let { plainTextOutputStream.write(it, off, bytesRead) }
        }

    override fun read(b: ByteArray?, off: Int, len: Int): Int = delegate.read(b, off, len).also { bytesRead ->
        b?.let { plainTextOutputStream.write(it, off, bytesRead) }
    }
}
