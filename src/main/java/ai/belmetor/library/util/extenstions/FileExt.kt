/*
 * Wraps File create, delete and mkdir calls so that a false return or a thrown exception becomes a
 * failed Result, which is logged and reported instead of thrown, and adds existence filters and a
 * conversion to Directory.
 */
package ai.belmetor.library.util.extenstions

import ai.belmetor.library.internal.filestore.Directory
import java.io.File

internal inline fun File.createNewFileDefensive() = run {
    runCatching {
        // require turns a false return, for example when the file already exists, into an
        // IllegalArgumentException that runCatching captures.
        require(createNewFile()) { "Couldn't create new file" }
    }.runOrLogAndReport("Failure while creating new file")
}

internal inline fun File.deleteDefensive() = run {
    runCatching {
        require(delete()) { "Couldn't delete file/directory" }
    }.runOrLogAndReport("Failure while deleting file/directory")
}

internal inline fun File.deleteRecursivelyDefensive() = run {
    runCatching {
        require(deleteRecursively()) { "Couldn't delete file/directory recursively" }
    }.runOrLogAndReport("Failure while deleting file/directory recursively")
}

internal inline fun <T : File> T.ifNotExists(block: (T) -> Unit) = apply {
    if (!exists()) block(this)
}

internal inline fun File.mkdirDefensive() = run {
    runCatching {
        require(mkdir()) { "Couldn't create directory" }
    }.runOrLogAndReport("Failure while creating directory (mkdir)")
}

internal inline fun File.mkdirsDefensive() = run {
    runCatching {
        require(mkdirs()) { "Couldn't create directory" }
    }.runOrLogAndReport("Failure while creating directory (mkdirs)")
}

internal inline fun <T : File> T.takeIfExists() = takeIf { exists() }
internal inline fun <T : File> T.takeUnlessExists() = takeUnless { exists() }

/**
 * Returns null for a file with no parent path, such as a bare relative name, because Directory
 * needs a parent.
 */
internal inline fun File.toDirectory(): Directory? = let {
    Directory(
        it.parentFile ?: return null,
        it.name
    )
}
