/*
 * Builds a fresh SpansOperation on each operate call to run the operation on every selected
 * directory; a null input returns null without running anything.
 */
package ai.belmetor.library.internal.filestore

internal class MultiSpanOperator<OpIn : Directory, OpOut, SpansDir : ChildDirectory?>(
    private val spansSelector: SpansSelector,
    private val operation: FileOperation<OpIn, OpOut>,
) {
    /**
     * Creates a new [SpansOperation] on each call.
     * */
    fun createOperation() = SpansOperation(spansSelector, operation)

    fun operate(input: ChildDirectory?): List<OpOut>? = input?.let { createOperation()(input) }
}
