/*
 * Finds the first old span directory whose name exactly equals spanId, or null when none matches.
 */
package ai.belmetor.library.internal.filestore

internal class SpanIdSelector(private val spanId: String) : SpanSelector<ChildDirectory, Directory> {
    override fun invoke(input: ChildDirectory): Directory? {
        return input.getOldSpansDirectories().firstOrNull { it.name == spanId }
    }
}
