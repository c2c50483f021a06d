package ai.belmetor.commons.caching

import java.io.File

/**
 * A folder kept per session of the SDK: the current session's and those of earlier sessions.
 */
internal interface SessionCacheDirectory {
    val currentSessionDirectory: File?

    val oldSessionsDirectories: List<File>
}
