/*
 * A File naming a child path under a parent, open for typed subclasses.
 */
package ai.belmetor.library.internal.filestore

import java.io.File

internal open class Directory(
    parent: File,
    child: String
) : File(parent, child)
