package ai.belmetor.library.internal.filestore

internal class SpanIdSelector(private val spanId: String) : SpanSelector {
    override fun invoke(input: ChildDirectory): Directory? {
        // First exact name match, or null when no span directory has that id.
        return input.spansDirectories().firstOrNull { it.name == spanId }
    }
}
