/*
 * Manages the repro-screenshots folder under a base directory obtained from the current context,
 * which holds one subfolder per span id; the current span is fixed at construction. Every
 * directory read and watcher change runs as a task with the same key on the ordered executor, and
 * the getters and queryWatcherConsent block until that task's result is ready. At startup, old
 * span folders are trimmed to at most four. Later, once every registered watcher has consented, or
 * none is registered, every folder except the current span's is deleted.
 */
package ai.belmetor.library.visualusersteps

import ai.belmetor.library.SpanIDProvider
import ai.belmetor.library.WatchableSpansCacheDirectory
import ai.belmetor.library.util.extenstions.getOrLogAndReport
import ai.belmetor.library.util.extenstions.runOrLogAndReport
import ai.belmetor.library.util.threading.OrderedExecutorService
import android.content.Context
import androidx.annotation.WorkerThread
import java.io.File

internal class ReproScreenshotsCacheDirectory(
    private val executor: OrderedExecutorService,
    private val ctxGetter: () -> Context?,
    private val baseDirectoryGetter: (Context) -> File?,
    spanIDProvider: SpanIDProvider,
) : WatchableSpansCacheDirectory {

    /**
     * Names the current span's subfolder; it is the only entry getOldDirs can leave out.
     */
    private val currentALID = spanIDProvider.spanId
    /**
     * Maps each watcher id to its consent flag and is touched only inside executor tasks. False
     * means the watcher has not consented since the last cleansing.
     */
    private val watchersMap = mutableMapOf<Int, Boolean>()

    @get:WorkerThread
    override val currentSpanDirectory: File? get() = executor.submit("repro-screenshots-dir-op-exec") {
        getInternalFilesDirectory()?.let {
            ScreenshotsDirectories.spanDirectory(screenshotsDirectory = it, alid = currentALID).also { file ->
                if (!file.exists()) {
                    file.mkdirs()
                }
            }
        }
    }.get()

    override fun setCurrentSpanId(spanId: String?) {
        // The current span id is taken once from the provider at construction.
    }

    @get:WorkerThread
    override val filesDirectory: File? get() = executor.submit("repro-screenshots-dir-op-exec") {
        getInternalFilesDirectory().also {
            if (it?.exists() == false) {
                it.mkdirs()
            }
        }
    }.get()

    @WorkerThread
    override fun deleteFilesDirectory() {
        super.deleteFilesDirectory()
    }

    @get:WorkerThread
    override val oldSpansDirectories: List<File> get() = executor.submit("repro-screenshots-dir-op-exec") {
        // Despite the name, this also lists the current span's folder and any other entries in the
        // screenshots folder.
        getOldDirs(includeCurrent = true)
    }.get()

    private fun cleanseIfNeeded() =
        runCatching {
            // An empty map also passes, so removing the last watcher deletes the old folders.
            // Consents are then reset to false, so the next cleansing needs every remaining
            // watcher to consent again.
            if (watchersMap.isEmpty() || watchersMap.values.all { it }) {
                getOldDirs(includeCurrent = false).forEach {
                    it.deleteRecursively()
                }
                watchersMap.keys.forEach {
                    watchersMap[it] = false
                }
            }
        }.runOrLogAndReport("Couldn't cleanse repro screenshots dirs.")

    @WorkerThread
    private fun getInternalFilesDirectory(): File? =
        ctxGetter()?.let { context ->
            baseDirectoryGetter(context)?.let {
                ScreenshotsDirectories.reproScreenshotsDirectory(it)
            }
        }

    init {
        // Trims leftover folders from earlier spans at startup; the current span's folder is never
        // counted or deleted here.
        executor.execute("repro-screenshots-dir-op-exec") {
            getOldDirs(includeCurrent = false).also {
                trimIfNeeded(it)
            }
        }
    }

    private fun getOldDirs(includeCurrent: Boolean): List<File> =
        runCatching {
            getInternalFilesDirectory()?.let { folder ->
                if (folder.exists()) {
                    // Keeps every entry when includeCurrent is true; otherwise drops only the
                    // entry named after the current span. A missing context, base directory or
                    // folder, or any exception, yields an empty list.
                    folder.listFiles { pathname -> pathname.name != currentALID || includeCurrent }
                        ?.toList() ?: emptyList()
                } else {
                    emptyList()
                }
            } ?: emptyList()
        }.getOrLogAndReport(emptyList(), "Couldn't retrieve repro screenshots old dirs.")

    private fun trimIfNeeded(oldDirs: List<File>) =
        runCatching {
            // Keeps at most 4 old directories. For example, 7 old ones give a delta of 3, so 3 are
            // deleted, oldest first.
            if (oldDirs.size >= 5) {
                val delta = oldDirs.size - 4

                reportNonfatalIfMaxDeltaExceeded(dirsDelta = delta)

                // Sorted newest first, so each of the delta rounds of removeLastOrNull deletes the
                // oldest remaining folder.
                oldDirs.sortedWith(
                    LastModifiedComparator()
                ).toMutableList().let {
                    repeat(delta) { _ ->
                        it.removeLastOrNull()?.deleteRecursively()
                    }
                }
            }
        }.runOrLogAndReport("Couldn't trim repro screenshots old dirs.")

    private fun reportNonfatalIfMaxDeltaExceeded(dirsDelta: Int) =
        runCatching {
            // Throws on purpose so the wrapper logs and reports it: 5 old folders give a delta of
            // 1 and stay silent, while 6 or more are reported.
            if (dirsDelta > 1) {
                throw IllegalStateException("Max delta exceeded.")
            }
        }.runOrLogAndReport("Repro screenshots dirs exceeded max allowed delta.")

    override fun addWatcher(watcherId: Int) {
        executor.execute("repro-screenshots-dir-op-exec") {
            // A repeated id keeps its existing consent instead of having it reset.
            if (!watchersMap.containsKey(watcherId)) {
                watchersMap[watcherId] = false
            }
        }
    }

    override fun removeWatcher(watcherId: Int) {
        executor.execute("repro-screenshots-dir-op-exec") {
            // Removing a watcher can leave only consenting watchers, or none, so cleansing is
            // checked again.
            if (watchersMap.containsKey(watcherId)) {
                watchersMap.remove(watcherId)
                cleanseIfNeeded()
            }
        }
    }

    override fun consentOnCleansing(watcherId: Int) {
        executor.execute("repro-screenshots-dir-op-exec") {
            if (watchersMap.containsKey(watcherId)) {
                watchersMap[watcherId] = true
                cleanseIfNeeded()
            }
        }
    }

    @WorkerThread
    override fun queryWatcherConsent(watcherId: Int): Boolean? =
        executor.submit("repro-screenshots-dir-op-exec") {
            // Null for an id that was never added or has already been removed.
            watchersMap[watcherId]
        }.get()

    /**
     * Builds the paths base/repro-screenshots and repro-screenshots/<span id>.
     */
    object ScreenshotsDirectories {

        fun reproScreenshotsDirectory(baseDirectory: File) =
            File(baseDirectory, "repro-screenshots")

        fun spanDirectory(screenshotsDirectory: File, alid: String) =
            File(screenshotsDirectory, alid)
    }
}
