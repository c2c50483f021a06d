/*
 * Wraps another resolver and passes on its directory only when that directory exists on disk;
 * otherwise it returns null.
 */
package ai.belmetor.library.internal.filestore

import ai.belmetor.library.util.extenstions.takeIfExists

internal class ExistingDirectorySelector(
    private val directorySelector: DirectoryResolver,
) : DirectoryResolver {
    override fun invoke(input: Directory): Directory? {
        return directorySelector(input)?.takeIfExists()
    }
}
