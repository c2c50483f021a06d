/*
 * Keeps each bug as filesDir/belmetor/bugs/<id>/bug.json beside the files that getBugDirectory
 * hands out for it; save, load and delete are synchronized on this object. load reads every
 * folder's bug.json in order of last write, which each save renews. It skips and logs unreadable
 * files, leaving them on disk.
 */
package ai.belmetor.bug.network

import ai.belmetor.bug.model.Bug
import ai.belmetor.library.util.BelmetorSDKLogger
import android.content.Context
import org.json.JSONObject
import java.io.File

/**
 * Bugs wait on disk until the backend has them: one folder per bug holding bug.json and its
 * attachment files.
 */
internal object BugsCache {
    private const val BUG_FILE = "bug.json"

    @JvmStatic
    fun getBugDirectory(context: Context, bugId: String): File =
        File(File(context.filesDir, "belmetor/bugs"), bugId).apply { mkdirs() }

    @Synchronized
    fun save(context: Context, bug: Bug) {
        File(getBugDirectory(context, bug.id), BUG_FILE).writeText(bug.toJson().toString())
    }

    /** The cached bugs, oldest first. */
    @Synchronized
    fun load(context: Context): List<Bug> =
        File(context.filesDir, "belmetor/bugs").listFiles().orEmpty()
            .mapNotNull { dir -> File(dir, BUG_FILE).takeIf { it.exists() } }
            .sortedBy { it.lastModified() }
            .mapNotNull { file ->
                runCatching { Bug.fromJson(JSONObject(file.readText())) }
                    .onFailure { BelmetorSDKLogger.e("BELMETOR-BR", "Unreadable cached bug ${file.parent}", it) }
                    .getOrNull()
            }

    @Synchronized
    fun delete(context: Context, bug: Bug) {
        // Removes the folder together with its attachment files.
        File(File(context.filesDir, "belmetor/bugs"), bug.id).deleteRecursively()
    }
}
