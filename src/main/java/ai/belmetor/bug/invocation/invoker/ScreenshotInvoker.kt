/*
 * While listening, a ContentObserver on the external images collection, called on the main looper,
 * sees each change. The changed item is queried, and an image whose display name or path contains
 * "screenshot" and that was added 0 to 15 seconds ago is passed to InvocationManager. listen calls
 * sleep first, so only one registration is active.
 */
package ai.belmetor.bug.invocation.invoker

import ai.belmetor.bug.invocation.InvocationManager
import ai.belmetor.library.util.BelmetorSDKLogger
import android.app.Activity
import android.content.ContentResolver
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore

/**
 * Opens bug reporting when the user takes a screenshot: watches the media store for a new image
 * whose name or folder says it is a screenshot, added in the last [MAX_AGE_SECONDS].
 */
internal class ScreenshotInvoker : AutoFinishInvoker {
    private var contentResolver: ContentResolver? = null
    /**
     * Kept across sleep and listen, so repeated notifications for the same image invoke only once.
     */
    private var lastScreenshot: Uri? = null

    private val observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
        override fun onChange(selfChange: Boolean, uri: Uri?) {
            val image = uri ?: return
            if (image != lastScreenshot && isNewScreenshot(image)) {
                lastScreenshot = image
                InvocationManager.getInstance().invoke(this@ScreenshotInvoker, image)
            }
        }
    }

    override fun listen(activity: Activity) {
        sleep()
        contentResolver = activity.contentResolver.also {
            it.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer)
        }
    }

    override fun sleep() {
        contentResolver?.unregisterContentObserver(observer)
        contentResolver = null
    }

    /**
     * False when not listening, when the row is gone, or when the query throws; a thrown error is
     * logged.
     */
    private fun isNewScreenshot(uri: Uri): Boolean = runCatching {
        contentResolver?.query(
            uri,
            arrayOf(MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED),
            null, null, null,
        )?.use { cursor ->
            if (!cursor.moveToFirst()) return false
            // Name and path are joined, so a match in either counts; null columns become empty.
            val name = cursor.getString(0).orEmpty() + " " + cursor.getString(1).orEmpty()
            // DATE_ADDED is in seconds: an image added at 990 with now at 1000 has an age of 10,
            // which is in range; a future time gives a negative age and is rejected.
            val ageSeconds = System.currentTimeMillis() / 1000 - cursor.getLong(2)
            name.contains("screenshot", ignoreCase = true) && ageSeconds in 0..MAX_AGE_SECONDS
        } ?: false
    }.getOrElse {
        BelmetorSDKLogger.w("BELMETOR-BR", "Can't read the new image $uri: ${it.message}")
        false
    }

    private companion object {
        const val MAX_AGE_SECONDS = 15L
    }
}
