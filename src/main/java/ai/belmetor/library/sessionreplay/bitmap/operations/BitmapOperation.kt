package ai.belmetor.library.sessionreplay.bitmap.operations

import android.graphics.Bitmap

/** One step of a screenshot's processing before it is stored. */
internal fun interface BitmapOperation {
    fun apply(bitmap: Bitmap): Bitmap
}
