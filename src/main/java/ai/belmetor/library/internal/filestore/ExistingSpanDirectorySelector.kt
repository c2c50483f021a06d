/*
 * Returns the input's current span directory only when it exists, else null.
 */
package ai.belmetor.library.internal.filestore

internal class ExistingSpanDirectorySelector : SpanSelector<ChildDirectory, Directory> {
    override fun invoke(input: ChildDirectory): Directory? {
        return input.getCurrentSpanDirectory()?.takeIf { it.exists() }
    }
}
