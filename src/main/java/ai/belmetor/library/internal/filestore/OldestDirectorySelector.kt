/*
 * Returns the least recently modified old span directory, but only when there are more than
 * threshold of them.
 */
package ai.belmetor.library.internal.filestore

internal class OldestDirectorySelector(
    private val threshold: Int
) : SpanSelector<ChildDirectory, Directory> {
    override fun invoke(input: ChildDirectory): Directory? {
        val spanDirs = input.getOldSpansDirectories()

        // For example, with threshold 3, three directories give null and four give the oldest.
        if (spanDirs.size <= threshold) {
            return null
        }

        return spanDirs.minByOrNull { it.lastModified() }
    }
}
