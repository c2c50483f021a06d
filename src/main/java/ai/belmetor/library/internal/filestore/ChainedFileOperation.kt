package ai.belmetor.library.internal.filestore

internal class ChainedFileOperation(
    private val oldOperation: FileOperation<Directory, *>,
    private val newOperation: FileOperation<Directory, *>,
) : FileOperation<Directory, Any?> {
    override fun invoke(input: Directory): Any? {
        // Runs first and its result is dropped. If it throws, newOperation never runs.
        oldOperation(input)
        return newOperation(input)
    }
}
