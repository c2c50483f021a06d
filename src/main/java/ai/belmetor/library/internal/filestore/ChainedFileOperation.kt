/*
 * Chains two file operations over the same input, running the first and returning only the
 * second's result.
 */
package ai.belmetor.library.internal.filestore

internal class ChainedFileOperation<In : Directory, Out>(
    private val previousOperation: FileOperation<In, *>,
    private val newOperation: FileOperation<In, Out>,
) : FileOperation<In, Out> {
    override fun invoke(input: In): Out {
        previousOperation(input)
        return newOperation(input)
    }
}
