package ai.belmetor.library.internal.filestore

import java.io.File

/**
 * A Directory under a parent file that also has the DirectoryMarker type.
 */
internal abstract class ChildDirectory(
    parent: File,
    child: String,
) : Directory(parent, child), DirectoryMarker {
    /** The current span's directory (it may not exist yet), or null when no span is set. */
    abstract fun getCurrentSpanDirectory(): Directory?

    /** The directories of the other (older) spans. */
    abstract fun getOldSpansDirectories(): List<Directory>
}
