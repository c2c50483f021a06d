/*
 * Lists the input's span directories and then appends its parent directory last, when one is
 * present.
 */
package ai.belmetor.library.internal.filestore

internal class SpanAndParentCollector : SpansSelector {
    override fun invoke(input: ChildDirectory): List<Directory> {
        return input.spansDirectories().toMutableList().apply {
            input.parentDirectory()?.let { add(it) }
        }
    }
}
