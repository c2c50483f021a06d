package ai.belmetor.library.internal.filestore

import java.io.File

/**
 * Picks the file an operation works on, from the directory it is given.
 */
internal fun interface FileSelector<in T : Directory> {
    operator fun invoke(input: T): File?
}
