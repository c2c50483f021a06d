/*
 * Returns every directory that getOldSpansDirectories reports, without filtering.
 */
package ai.belmetor.library.internal.filestore

internal class AllSpansSelector : SpansSelector {
    override fun invoke(input: ChildDirectory): List<Directory> {
        return input.getOldSpansDirectories()
    }
}
