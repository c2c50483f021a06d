package ai.belmetor.library.internal.filestore

import java.io.File

/**
 * A Directory under a parent file that also has the DirectoryMarker type.
 */
internal abstract class ChildDirectory(
    parent: File,
    child: String,
) : Directory(parent, child), DirectoryMarker
