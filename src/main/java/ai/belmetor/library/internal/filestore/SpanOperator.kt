package ai.belmetor.library.internal.filestore

internal class SpanOperator(
    private val spanSelector: SpanSelector,
    private val operation: FileOperation<Directory, *>,
) {
    /**
     * Creates a new [SpanOperation] on each call.
     * */
    fun createOperation() = SpanOperation(spanSelector, operation)

    /**
     * Null input returns null without building an operation. Otherwise a fresh SpanOperation runs.
     */
    fun operate(input: ChildDirectory?): Any? = input?.let { createOperation()(input) }
}
