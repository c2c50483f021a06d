package ai.belmetor.library.internal.storage

import android.content.Context
import java.io.File

/**
 * Where the SDK keeps its files inside the app's storage.
 */
object AttachmentManager {
    /**
     * The SDK's folder in the app's internal files; made when missing, null when it can't be. It is
     * looked at after the attempt to make it, as other threads of the SDK's start may make it first.
     */
    @JvmStatic
    fun getAttachmentInternalDirectory(context: Context): File? =
        File(context.filesDir, "belmetor").takeIf { it.mkdirs() || it.isDirectory }
}
