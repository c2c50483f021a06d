package ai.belmetor.anr.cache

import ai.belmetor.anr.model.AnrIncident
import ai.belmetor.library.Belmetor
import java.io.File

/**
 * The ANRs waiting to be sent: one JSON file per ANR ("<id>.json") in the "anrs" folder of the
 * app's files.
 */
internal object AnrCache {

    private val directory: File?
        get() = Belmetor.getApplicationContext()?.filesDir?.let { File(it, "anrs") }

    @JvmStatic
    @Synchronized
    fun insert(anr: AnrIncident) {
        val dir = directory ?: return
        dir.mkdirs()
        File(dir, "${anr.metadata.uuid}.json").writeText(anr.toJson().toString())
    }

    /** The cached ANRs' files, oldest first. */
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
