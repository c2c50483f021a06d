package ai.belmetor.library.util

import android.content.Context
import java.io.File

/**
 * File helpers of the SDK.
 */
object FileUtils {
    /**
     * Copies the file at [path] into the folder [targetDirectory] (a path) and deletes the original;
     * returns the copy's path, null when there was no file.
     */
    @JvmStatic
    fun copyAndDeleteOriginalFile(ctx: Context, path: String?, targetDirectory: String): String? {
        val source = path?.let { File(it) }?.takeIf { it.exists() } ?: return null
        val target = File(targetDirectory, source.name)
        source.copyTo(target, overwrite = true)
        source.delete()
        return target.path
    }
}
