package ai.belmetor.commons.caching

import ai.belmetor.library.util.TimeUtils

import android.content.Context

import java.io.File

/**
 * The crash features' session folders ("crashes" in the app's files): one per session, named by
 * the session's id, holding a "<id>-sst<start time>" file made when the session's folder is first
 * asked for.
 */
internal class CrashesCacheDir(
    private val ctxGetter: () -> Context?,
    private val sessionIdGetter: () -> String?,
) : SessionCacheDirectory {

    private val directory: File?
        get() = ctxGetter()?.filesDir?.let { File(it, "crashes") }

    override val currentSessionDirectory: File?
        @Synchronized get() {
            val sessionId = sessionIdGetter() ?: return null
            val sessionDir = directory?.let { File(it, sessionId) } ?: return null
            if (findStartTimeFile(sessionDir) == null) {
                sessionDir.mkdirs()
                File(sessionDir, "$sessionId-sst${TimeUtils.currentTimeMillis()}").createNewFile()
            }
            return sessionDir
        }

    /** The folders of the sessions before the current one. */
    override val oldSessionsDirectories: List<File>
        get() {
            val sessionId = sessionIdGetter()
            return directory?.listFiles { file -> file.isDirectory && file.name != sessionId }?.toList() ?: emptyList()
        }

    companion object {
        /** The session's start-time file, or null when the session has none. */
        @JvmStatic
        fun findStartTimeFile(sessionDir: File): File? =
            sessionDir.listFiles { file -> file.isFile && file.name.contains("-sst") }?.firstOrNull()
    }
}
