/*
 * Resolves the "session-replay" folder under the context's base directory and the per-span
 * SessionFilesDirectory entries inside it. All lookups and operations run on the
 * OrderedExecutorService under the key "SR-dir-exec". Query methods submit a task and block on its
 * result, while setCurrentSpanId only enqueues the change. The current span id is the only shared
 * state; it is read and written only inside tasks on that executor, and it separates the current
 * span's directory from the old ones. Lookup tasks report and log failures, then return null.
 */
package ai.belmetor.library.sessionreplay

import ai.belmetor.library.core.InstabugCore
import ai.belmetor.library.internal.filestore.FileOperation
import ai.belmetor.library.util.BelmetorSDKLogger
import ai.belmetor.library.util.extenstions.constructErrorMessage
import ai.belmetor.library.util.threading.OrderedExecutorService
import android.content.Context
import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.Future

/**
 * Default implementation of SessionDirectoriesManager.
 */
internal class DefaultSessionDirectoriesManager(
    private val executor: OrderedExecutorService,
    private val ctxGetter: () -> Context?,
    private val baseDirectoryGetter: (Context) -> File?
) : SessionDirectoriesManager {

    /**
     * Null until setCurrentSpanId stores an id; while null, there is no current span directory and
     * every entry counts as old.
     */
    private var currentSpanId: String? = null

    override fun deleteFilesDirectory() = super.deleteFilesDirectory()

    /**
     * Recomputed on each read; the calling thread blocks on the Future until the task finishes.
     */
    override val filesDirectory: File? get() {
        return executor.submit(
            "SR-dir-exec",
            GetFilesDirectoryTask(
                executor = executor,
                tag = "BELMETOR-SR",
                errorMessage = "Failure while retrieving files dir"
            )
        ).get()
    }

    /**
     * A failed lookup makes the task return null, which becomes an empty list here.
     */
    override fun getOldSpansDirectories(): List<SessionFilesDirectory> {
        return executor.submit(
            "SR-dir-exec",
            GetOldSpansDirectoriesTask(
                executor = executor,
                tag = "BELMETOR-SR",
                errorMessage = "Failure while retrieving old dirs"
            )
        ).get() ?: emptyList()
    }

    /**
     * The caller does not wait for the new id to be stored.
     */
    override fun setCurrentSpanId(spanId: String?) {
        executor.execute(
            "SR-dir-exec",
            SetCurrentSpanIdTask(
                executor = executor,
                tag = "BELMETOR-SR",
                errorMessage = "Failure while setting current span ID",
                spanId = spanId
            )
        )
    }

    override fun getCurrentSpanDirectory(): SessionFilesDirectory? {
        return executor.submit(
            "SR-dir-exec",
            GetCurrentSpanDirectoryTask(
                executor = executor,
                tag = "BELMETOR-SR",
                errorMessage = "Failure while retrieving current dir"
            )
        ).get()
    }

    /**
     * Needs both a span id and a resolvable root; span "s1" under root R gives
     * SessionFilesDirectory("s1", R) whether or not that folder exists.
     */
    private fun findCurrentSpanDirectory(): SessionFilesDirectory? {
        val spanId = currentSpanId ?: return null
        val filesDir = getSessionReplayDirectory() ?: return null
        return SessionFilesDirectory(spanId, filesDir)
    }

    /**
     * Builds the path only and creates nothing; returns null when the context or its base
     * directory is unavailable.
     */
    private fun getSessionReplayDirectory(): File? {
        val context = ctxGetter()?: return null
        val baseDir = baseDirectoryGetter(context) ?: return null
        return File(baseDir, "session-replay")
    }

    /**
     * listFiles returns null when the root is missing or unreadable, which gives an empty list.
     * With entries a, b and c and current span b, this yields a and c; files pass the filter as
     * well as folders.
     */
    private fun findOldSpansDirectories(): List<SessionFilesDirectory> {
        val filesDir = getSessionReplayDirectory() ?: return emptyList()

        val oldSpanDirs = filesDir.listFiles { file ->
            isNotCurrentSpanDirectory(file)
        } ?: return emptyList()

        return oldSpanDirs.map { SessionFilesDirectory(it.name, filesDir) }
    }

    private fun isNotCurrentSpanDirectory(file: File): Boolean = file.name != currentSpanId

    /**
     * Has no catch, so exceptions are left to the executor and the Future. A missing root yields
     * null without calling the operation.
     */
    override fun <T> submitFilesDirectoryOperation(operation: FileOperation<File, T>): Future<T?> {
        return executor.submit("SR-dir-exec") {
            runOperationOnFilesDirectory(operation)
        }
    }

    private fun <T> runOperationOnFilesDirectory(operation: FileOperation<File, T>): T? {
        return getSessionReplayDirectory()?.let { directory ->
            operation(directory)
        }
    }

    /**
     * The operation is skipped and the Future holds null when there is no current span or no root.
     */
    fun <T> submitCurrentSpanOperation(operation: FileOperation<SessionFilesDirectory, T>): Future<T?> {
        return executor.submit("SR-dir-exec") {
            runOperationOnCurrentSpan(operation)
        }
    }

    private fun <T> runOperationOnCurrentSpan(operation: FileOperation<SessionFilesDirectory, T>): T? {
        return findCurrentSpanDirectory()?.let { directory ->
            operation(directory)
        }
    }

    /**
     * Here the operation always runs, possibly on an empty list.
     */
    fun <T> submitOldSpansOperation(operation: FileOperation<List<SessionFilesDirectory>, T>): Future<T> {
        return executor.submit("SR-dir-exec") {
            runOperationOnOldSpans(operation)
        }
    }

    private fun <T> runOperationOnOldSpans(operation: FileOperation<List<SessionFilesDirectory>, T>): T {
        return operation(findOldSpansDirectories())
    }

    private inner class SetCurrentSpanIdTask(
        private val executor: OrderedExecutorService,
        private val tag: String,
        private val errorMessage: String,
        private val spanId: String?
    ) : Runnable {
        override fun run() {
            try {
                currentSpanId = spanId
            } catch (t: Throwable) {
                handleError(tag, errorMessage, t)
            }
        }
    }


    private inner class GetFilesDirectoryTask(
        private val executor: OrderedExecutorService,
        private val tag: String,
        private val errorMessage: String
    ) : Callable<File?> {
        override fun call(): File? {
            return try {
                getSessionReplayDirectory()
            } catch (t: Throwable) {
                handleError(tag, errorMessage, t)
                null
            }
        }
    }

    private inner class GetCurrentSpanDirectoryTask(
        private val executor: OrderedExecutorService,
        private val tag: String,
        private val errorMessage: String
    ) : Callable<SessionFilesDirectory?> {
        override fun call(): SessionFilesDirectory? {
            return try {
                findCurrentSpanDirectory()
            } catch (t: Throwable) {
                handleError(tag, errorMessage, t)
                null
            }
        }
    }

    private inner class GetOldSpansDirectoriesTask(
        private val executor: OrderedExecutorService,
        private val tag: String,
        private val errorMessage: String
    ) : Callable<List<SessionFilesDirectory>?> {
        override fun call(): List<SessionFilesDirectory>? {
            return try {
                findOldSpansDirectories()
            } catch (t: Throwable) {
                handleError(tag, errorMessage, t)
                null
            }
        }
    }

    /**
     * Builds the message from the throwable, sends it to the core error reporter and logs it under
     * the task's tag.
     */
    private fun handleError(tag: String, errorMessage: String, t: Throwable) {
        val formattedMessage = errorMessage.constructErrorMessage(t)
        InstabugCore.reportError(t, formattedMessage)
        BelmetorSDKLogger.e(tag, formattedMessage, t)
    }
}
