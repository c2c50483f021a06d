/*
 * Copies an input stream into this stream, receiver first.
 */
package ai.belmetor.library.util.extenstions

import java.io.InputStream
import java.io.OutputStream

internal fun OutputStream.copyTo(inputStream: InputStream, bufferSize: Int = 1024) {
    inputStream.copyTo(this, bufferSize)
}
