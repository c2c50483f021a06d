/*
 * Keeps only the old span directories whose name appears in idsList, in their original order, so
 * an empty idsList yields an empty list.
 */
package ai.belmetor.library.internal.filestore

internal class NamedDirectoriesFilter(
    private val idsList: List<String>,
) : SpansSelector {
    override fun invoke(input: ChildDirectory): List<Directory> {
        val directories = mutableListOf<Directory>()

        input.getOldSpansDirectories().forEach {
            if (it.name in idsList) {
                directories.add(it)
            }
        }

        return directories
    }
}
