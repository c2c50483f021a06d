/*
 * Returns the input's current span directory as it is, whether or not it exists.
 */
package ai.belmetor.library.internal.filestore

internal class ParentDirectorySelector : SpanSelector<ChildDirectory, Directory> {
    override fun invoke(input: ChildDirectory): Directory? {
        return input.getCurrentSpanDirectory()
    }
}
