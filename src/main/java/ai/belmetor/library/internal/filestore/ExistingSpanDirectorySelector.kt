package ai.belmetor.library.internal.filestore

internal class ExistingSpanDirectorySelector : SpanSelector {
    override fun invoke(input: ChildDirectory): Directory? {
        // Null when there is no parent or it is not on disk.
        return input.parentDirectory()?.takeIf { it.exists() }
    }
}
