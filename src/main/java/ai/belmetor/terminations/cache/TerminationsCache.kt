package ai.belmetor.terminations.cache

import ai.belmetor.library.Belmetor
import java.io.File

/**
 * The terminations waiting to be sent: one JSON file per termination ("<uuid>.json") in the
 * "terminations" folder of the app's files.
 */
internal object TerminationsCache {

    private val directory: File?
        get() = Belmetor.getApplicationContext()?.filesDir?.let { File(it, "terminations") }

    @JvmStatic
    @Synchronized
    fun insert(uuid: String, json: String) {
        val dir = directory ?: return
        dir.mkdirs()
        File(dir, "$uuid.json").writeText(json)
    }

    /** The cached terminations' files, oldest first. */
    @JvmStatic
    @Synchronized
    fun files(): List<File> =
        directory?.listFiles { file -> file.name.endsWith(".json") }?.sortedBy { it.lastModified() } ?: emptyList()

    @JvmStatic
    @Synchronized
    fun delete(file: File) {
        file.delete()
    }
}
