package ai.belmetor.commons.caching

import ai.belmetor.commons.logging.logDebug
import ai.belmetor.library.Belmetor
import ai.belmetor.library.networkv2.utils.IBGDomainProvider
import ai.belmetor.library.sync.SdkRequest
import java.io.File

/**
 * Incidents waiting to be sent: one JSON file per incident ("<id>.json") in a folder of the app's
 * files.
 */
internal open class JsonFilesCache(private val folder: String) {

    private val directory: File?
        get() = Belmetor.getApplicationContext()?.filesDir?.let { File(it, folder) }

    @Synchronized
    fun insert(id: String, json: String) {
        val dir = directory ?: return
        dir.mkdirs()
        File(dir, "$id.json").writeText(json)
    }

    /** The cached files, oldest first. */
    @Synchronized
    fun files(): List<File> =
        directory?.listFiles { file -> file.name.endsWith(".json") }?.sortedBy { it.lastModified() } ?: emptyList()

    /**
     * Sends each cached incident to the backend (POST [path], one each); one the backend took is
     * handed to [onSent] and leaves the cache, the others wait for the next sync. Returns true when
     * every cached incident was sent.
     */
    @Synchronized
    fun send(path: String, onSent: (json: String) -> Unit = {}): Boolean {
        var allSent = true
        files().forEach { file ->
            val json = file.readText()
            val sent = runCatching { SdkRequest.post(IBGDomainProvider.getInstabugDomain(), path, json) }.getOrDefault(false)
            if (sent) {
                logDebug("$folder -> ${file.nameWithoutExtension} sent")
                onSent(json)
                file.delete()
            } else {
                allSent = false
            }
        }
        return allSent
    }
}
