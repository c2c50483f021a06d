/*
 * Pairs a span selector with an operation and builds a new SpanOperation on every operate call; a
 * null input returns null without selecting anything.
 */
package ai.belmetor.library.internal.filestore

internal class SpanOperator<OpIn : Directory, OpOut, SpansDir : ChildDirectory?>(
    private val spanSelector: SpanSelector<SpansDir, OpIn>,
    private val operation: FileOperation<OpIn, OpOut>,
) {
    /**
     * Creates a new [SpanOperation] on each call.
     * */
    fun createOperation() = SpanOperation(spanSelector, operation)

    fun operate(input: SpansDir?): OpOut? = input?.let { createOperation()(input) }
}
