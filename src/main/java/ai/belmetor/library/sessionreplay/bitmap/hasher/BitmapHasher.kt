package ai.belmetor.library.sessionreplay.bitmap.hasher

import android.graphics.Bitmap

/** A short perceptual hash of a bitmap; null when it can't be made. */
internal interface BitmapHasher {
    fun hash(bitmap: Bitmap): ByteArray?
}
