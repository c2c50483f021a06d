package ai.belmetor.library.internal.filestore

internal class MultiSpanOperator(
    private val spansSelector: SpansSelector,
    private val operation: FileOperation<Directory, *>,
) {
    /**
     * Creates a new [SpansOperation] on each call.
     * */
    fun createOperation() = SpansOperation(spansSelector, operation)

    /**
     * Null input returns null without building an operation. Otherwise a fresh SpansOperation
     * runs.
     */
    fun operate(input: ChildDirectory?): List<Any?>? = input?.let { createOperation()(input) }
}
