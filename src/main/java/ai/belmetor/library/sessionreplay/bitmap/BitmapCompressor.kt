package ai.belmetor.library.sessionreplay.bitmap

import android.graphics.Bitmap
import java.io.OutputStream

/** Writes a screenshot's bitmap, compressed, to a stream. */
internal interface BitmapCompressor {
    fun compress(bitmap: Bitmap, outStream: OutputStream)
}
