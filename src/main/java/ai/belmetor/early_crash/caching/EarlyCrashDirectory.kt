/*
 * Locates the folder for early crash files, a Directory named early_crashes under a root, holding
 * one text file per crash id; the factory returns null unless a context, root folder and Directory
 * conversion all succeed.
 */
package ai.belmetor.early_crash.caching

import ai.belmetor.library.internal.filestore.Directory
import ai.belmetor.library.internal.filestore.DirectoryFactory
import ai.belmetor.library.util.extenstions.toDirectory
import android.content.Context
import java.io.File

internal class EarlyCrashDirectory(parent: Directory) : Directory(parent, "early_crashes") {

    /**
     * Maps an id to id.txt in this folder, e.g. 42 gives 42.txt; the file need not exist yet.
     */
    fun getCrashFile(id: String): File {
        return File(this, "$id.txt")
    }

    class EarlyCrashDirectoryFactory(
        private val ctxGetter: () -> Context?,
        private val rootDirGetter: (Context) -> File?
    ) : DirectoryFactory {

        override fun invoke(): EarlyCrashDirectory? {
            val context = ctxGetter() ?: return null
            val rootDir = rootDirGetter(context) ?: return null

            return rootDir.toDirectory()?.let { EarlyCrashDirectory(it) }
        }
    }

}
