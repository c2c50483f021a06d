/*
 * Lays out crash-incident storage: a "crash-reports" folder under the internal directory from
 * DiskUtils, per-incident subfolders, and state files named with the current time. The crash
 * folder and its .nomedia marker are created if missing on each lookup. The incident and
 * state-file helpers only build paths and create nothing.
 */
package ai.belmetor.commons.caching

import ai.belmetor.library.internal.storage.DiskUtils
import ai.belmetor.library.util.FileUtils
import ai.belmetor.library.visualusersteps.VisualUserStepsHelper
import android.content.Context
import androidx.annotation.WorkerThread
import java.io.File

object DiskHelper {

    private fun createNoMediaFile(parentDir: File) {
        // Errors are swallowed so a failed marker never stops the directory lookup.
        try {
            val file = File(parentDir, ".nomedia")
            if (!file.exists()) {
                file.createNewFile()
            }
        } catch (e: Throwable) {
            // Do nothing
        }
    }

    @JvmStatic
    fun getCrashesInternalDirectory(ctx: Context): File {
        val file = File(DiskUtils.getInstabugInternalDirectory(ctx), "crash-reports")
        if (!file.exists()) {
            file.mkdirs()
        }
        createNoMediaFile(file)
        return file
    }

    /**
     * For example, prefix "crash" and id "42" give crash-reports/crash_42.
     */
    @JvmStatic
    fun getIncidentSavingDirectory(ctx: Context, prefix: String, incidentId: String) =
        File(getCrashesInternalDirectory(ctx), "${prefix}_$incidentId")

    @JvmStatic
    fun getIncidentStateFile(savingDir: File, prefix: String) =
        File(savingDir, "${prefix}_${System.currentTimeMillis()}.txt")

    @JvmStatic
    fun getIncidentStateFileJson(savingDir: File, prefix: String) =
        File(savingDir, "${prefix}_${System.currentTimeMillis()}.json")

    @JvmStatic
    @WorkerThread
    fun getReproScreenshotsZipPath(
        ctx: Context,
        incidentId: String,
        savingDir: File,
        screenshotsDir: File
    ): Pair<String?, Boolean> {
        val reproFile = VisualUserStepsHelper.getVisualUserStepsFile(
            ctx,
            incidentId,
            screenshotsDir
        )
        // Pairs the copy result for the steps file's path (target is savingDir with a trailing
        // slash) with its encryption flag.
        return FileUtils.copyAndDeleteOriginalFile(
            ctx,
            reproFile.uri?.path,
            "${savingDir.absolutePath}/"
        ) to reproFile.isUriEncrypted
    }
}
