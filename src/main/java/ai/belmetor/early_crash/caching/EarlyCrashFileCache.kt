/*
 * Stores each early crash as a JSON text file named by its save timestamp, and reads the newest,
 * reads or deletes one by id, lists ids, trims or wipes the folder. Every method runs inside the
 * given execution mode's block and first resolves the folder through the factory, caching it in a
 * shared field. Lookups use selectors tied to that cached folder that yield null while it does not
 * exist, so reads and deletes do nothing until a save creates it.
 */
package ai.belmetor.early_crash.caching

import ai.belmetor.early_crash.caching.EarlyCrashDirectory.EarlyCrashDirectoryFactory
import ai.belmetor.early_crash.threading.CacheExecutionMode
import ai.belmetor.library.internal.filestore.CreateNewFile
import ai.belmetor.library.internal.filestore.DeleteFile
import ai.belmetor.library.internal.filestore.DeleteOldestFilesOnLimit
import ai.belmetor.library.internal.filestore.FileSelector
import ai.belmetor.library.internal.filestore.JSONObjectAggregator
import ai.belmetor.library.internal.filestore.MostRecentFileSelector
import ai.belmetor.library.internal.filestore.OperationScopeBuilder
import ai.belmetor.library.internal.filestore.ReadJSONFromFile
import ai.belmetor.library.internal.filestore.WriteJSONToFile
import ai.belmetor.library.util.extenstions.deleteRecursivelyDefensive
import ai.belmetor.library.util.extenstions.mkdirsDefensive
import ai.belmetor.library.util.extenstions.takeIfExists
import org.json.JSONObject

internal class EarlyCrashFileCache(private val directoryFactory: EarlyCrashDirectoryFactory) : CacheHandler {

    /**
     * Set on the first factory call that returns a folder and reused after; while the factory
     * returns null, each call tries again.
     */
    private var directory: EarlyCrashDirectory? = null

    override fun getMostRecentCrash(execMode: CacheExecutionMode): Pair<String, JSONObject>? {
        return execMode.executeForResult {
            directory = directory ?: directoryFactory()

            // Null when the folder is absent or empty, or when the newest file yields no JSON.
            directory?.takeIfExists()?.let { root ->
                MostRecentFileSelector<EarlyCrashDirectory>().invoke(root)?.let { file ->
                    ReadJSONFromFile<EarlyCrashDirectory, JSONObject?>(
                        { file },
                        JSONObjectAggregator()
                    ).invoke(root)?.let {
                        // The id is the name without .txt, e.g. 42.txt gives 42, the form getCrash
                        // and deleteCrash take.
                        Pair(file.nameWithoutExtension, it)
                    }
                }
            }
        }
    }

    override fun getAllCrashes(execMode: CacheExecutionMode): List<String> {
        return execMode.executeForResult {
            directory = directory ?: directoryFactory()
            // Ids of every entry in the folder; an empty list when the folder is missing or cannot
            // be listed.
            directory?.takeIfExists()
                ?.listFiles()
                ?.map { it.nameWithoutExtension } ?: emptyList()
        }
    }

    override fun saveCrash(
        timestamp: Long,
        crashJson: JSONObject,
        execMode: CacheExecutionMode
    ) {
        execMode.execute {
            directory = directory ?: directoryFactory()

            directory?.let { root ->
                if (!root.exists()) {
                    root.mkdirsDefensive()
                }

                val selector = createSelector(timestamp.toString())

                // Creates the file first, then writes the JSON into it, chained as one operation
                // on the folder.
                OperationScopeBuilder(CreateNewFile(selector))
                    .continueWith(WriteJSONToFile(selector, crashJson))
                    .buildAndExecute(root)
            }
        }
    }

    override fun deleteCrash(id: String, execMode: CacheExecutionMode) {
        execMode.execute {
            directory = directory ?: directoryFactory()
            directory?.takeIfExists()?.let { root ->
                DeleteFile(createSelector(id)).invoke(root)
            }
        }
    }

    override fun getCrash(id: String, execMode: CacheExecutionMode): JSONObject? {
        return execMode.executeForResult {
            directory = directory ?: directoryFactory()

            directory?.takeIfExists()?.let { root ->
                ReadJSONFromFile(
                    createSelector(id),
                    JSONObjectAggregator()
                ).invoke(root)
            }
        }
    }

    override fun trimCrashes(
        maxNumberOfFiles: Int,
        execMode: CacheExecutionMode
    ) {
        execMode.execute {
            directory = directory ?: directoryFactory()
            directory?.takeIfExists()?.let {
                // Hands the given maximum to DeleteOldestFilesOnLimit; nothing happens when the
                // folder is missing.
                DeleteOldestFilesOnLimit<EarlyCrashDirectory>(maxNumberOfFiles).invoke(it)
            }
        }
    }

    override fun clearCrashes(execMode: CacheExecutionMode) {
        execMode.execute {
            directory = directory ?: directoryFactory()
            // Deletes the folder itself; the cached field still points at it, so the next
            // saveCrash recreates it with mkdirs.
            directory?.takeIfExists()?.deleteRecursivelyDefensive()
        }
    }

    private fun createSelector(id: String): FileSelector<EarlyCrashDirectory> {
        // The root argument is ignored; id 42 resolves to 42.txt in the cached folder, or null if
        // that folder does not exist at lookup time.
        return FileSelector { root ->
            // The file is resolved against the cached directory, not the passed root
            directory = directory ?: directoryFactory()
            directory?.takeIfExists()?.getCrashFile(id)
        }
    }
}
