package ai.belmetor.library.internal.filestore

/**
 * Each combinator wraps the current operation in a new builder. This builder is never modified.
 */
internal class OperationScopeBuilder<OpIn : Directory, OpOut>(
    private val operation: FileOperation<OpIn, OpOut>
) {

    /**
     * returns a file operation to invoke later on.
     *
     * @return a file operation that operates on [OpIn]
     */
    fun build(): FileOperation<OpIn, OpOut> {
        return operation
    }

    /**
     * builds file operation and execute it.
     *
     * @param input to execute on
     * @return [OpOut] output or `null` if [input] is `null`
     */
    fun buildAndExecute(input: OpIn?): OpOut? {
        // A null input skips the operation entirely. A null result can also come from the
        // operation itself.
        return input?.let { build().invoke(it) }
    }

    /**
     * Continue into an operation after the built one finish executing.
     *
     * @param newOperation the new operation to execute
     * @param <NOpOut>     the new operation output type
     * @return a new [OperationScopeBuilder] that takes the new operation input/output types and gives the new
     * operation output
     */
    fun <NOpOut> continueWith(
        newOperation: FileOperation<OpIn, NOpOut>
    ): OperationScopeBuilder<OpIn, NOpOut> {
        return OperationScopeBuilder(
            ChainedFileOperation(
                previousOperation = operation,
                newOperation = newOperation
            )
        )
    }

    /**
     * Builds an operation that runs the built operation inside the directory selected by
     * [directorySelector].
     *
     * @param directorySelector selects the directory to run the built operation in
     * @param <SIn>  the input directory type of the new operation
     * @return a new [OperationScopeBuilder] that takes [SIn] directories
     */
    fun <SIn : Directory> inDirectory(
        directorySelector: DirectoryResolver
    ): OperationScopeBuilder<SIn, OpOut> {
        // The caller chooses SIn. It is not checked against what directorySelector resolves.
        return OperationScopeBuilder(
            DirectoryOperationRunner(
                directorySelector = directorySelector,
                operation2Run = operation
            )
        )
    }

    /**
     * Builds a span operation from the built operation.
     * @param spanSelector selects the [OpIn] span directory to run the built operation on
     * @param <SpansDir>   Directory of type extends [ChildDirectory]
     * @return a [SpanOperator] built from [spanSelector] and the built operation
     */
    fun <SpansDir : ChildDirectory?> onSpan(spanSelector: SpanSelector<SpansDir, OpIn>): SpanOperator<OpIn, OpOut, SpansDir> {
        // The same operation instance is shared, not copied, by every builder derived from this
        // one.
        return SpanOperator<OpIn, OpOut, SpansDir>(spanSelector, operation)
    }

    /**
     * Builds a multi-span operation from the built operation.
     * @param spanSelector selects the span directories to run the built operation on
     * @param <SpansDir> Directory of type extends [ChildDirectory]
     * @return a [MultiSpanOperator] built from [spanSelector] and the built operation
     */
    fun <SpansDir : ChildDirectory?> onMultiSpans(spanSelector: SpansSelector): MultiSpanOperator<OpIn, OpOut, SpansDir> {
        return MultiSpanOperator<OpIn, OpOut, SpansDir>(spanSelector, operation)
    }
}
