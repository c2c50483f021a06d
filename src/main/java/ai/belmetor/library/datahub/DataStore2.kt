/*
 * Provides the base for hub data stores. Initialize, retrieve, insert, clear, shutdown and cleanse
 * each queue their work on the executor under the store's thread name, wrapped in runCatching so
 * failures are logged and reported rather than thrown. Initialization records the operations
 * directory and creates the store's subdirectory in the current span. Later reads, writes and
 * deletions build an operation scope from the subclass's directory resolver and a span selector,
 * and run it against that recorded directory. Shutdown deletes batches, purges the spans and drops
 * the directory, so later scoped operations run with a null directory.
 */
package ai.belmetor.library.datahub

import ai.belmetor.library.internal.filestore.AllSpansSelector
import ai.belmetor.library.internal.filestore.ChildDirectory
import ai.belmetor.library.internal.filestore.DataAggregator
import ai.belmetor.library.internal.filestore.DeleteDirectoryOperation
import ai.belmetor.library.internal.filestore.Directory
import ai.belmetor.library.internal.filestore.DirectoryResolver
import ai.belmetor.library.internal.filestore.ExistingDirectorySelector
import ai.belmetor.library.internal.filestore.ExistingSpanDirectorySelector
import ai.belmetor.library.internal.filestore.FileOperation
import ai.belmetor.library.internal.filestore.MakeDirectoryOperation
import ai.belmetor.library.internal.filestore.OperationScopeBuilder
import ai.belmetor.library.internal.filestore.SpanSelector
import ai.belmetor.library.util.extenstions.getOrLogAndReport
import ai.belmetor.library.util.extenstions.logDebug
import ai.belmetor.library.util.extenstions.logInfo
import ai.belmetor.library.util.extenstions.runOrLogAndReport
import ai.belmetor.library.util.threading.OrderedExecutorService
import java.util.concurrent.Future

internal abstract class DataStore2(
    private val executor: OrderedExecutorService,
    val batcher: LogBatcher,
) : DataStore {
    /**
     * Set by attachDirectory and cleared by shutdown. Each scoped operation reads it at run time,
     * not at submission time.
     */
    private var operationsDirectory: HubDirectory? = null

    abstract val storeName: String

    abstract val threadName: String

    abstract val directory: DirectoryResolver

    /**
     * The returned future yields true on success; the false given below is the fallback after a
     * logged failure.
     */
    open fun initialize(operationsDirectory: HubDirectory): Future<*> = submitOperation {
        runCatching {
            logInfo("[Hub] $storeName data store is being initialized with ops dir $operationsDirectory")
            attachDirectory(operationsDirectory)
            true
        }.getOrLogAndReport(
            false,
            "[Hub] Error while initializing $storeName data store.",
        )
    }

    /**
     * The cast is evaluated before initialize is called, so any other ChildDirectory type throws
     * ClassCastException on the caller's thread and nothing is queued.
     */
    override fun initializeWith(childDirectory: ChildDirectory): Future<*> = initialize(childDirectory as HubDirectory)

    override fun retrieveAsync(aggregator: DataAggregator<*>, spanSelector: SpanSelector<HubDirectory, Directory>) = submitOperation {
        runCatching {
            logInfo("[Hub] Retrieving data from $storeName data store")
            retrieveData(aggregator, spanSelector)
        }.getOrLogAndReport(
            null,
            "[Hub] Error while retrieving data from $storeName data store.",
        )
    }

    /**
     * The cast runs on the caller's thread, before insertLog queues anything.
     */
    override fun insertLogObject(log: Any) {
        insertLog(log as Log2)
    }

    /**
     * Uses executeAsync, so callers get no future and cannot wait for the clear to finish.
     */
    override fun clear() = executeAsync {
        runCatching {
            logInfo("[Hub] Clearing $storeName data store")
            executeOperation(ClearBatchedDirectoryOperation(batcher), ExistingSpanDirectorySelector())
        }.runOrLogAndReport("Error while clearing batched data store.")
    }

    /**
     * Batches in the existing current span are deleted first, then the spans are purged, and only
     * then is the directory dropped, because both earlier steps need it.
     */
    override fun shutdown(): Future<*> = submitOperation {
        runCatching {
            logInfo("[Hub] Shutting down $storeName data store")
            this.deleteBatches(batcher, ExistingSpanDirectorySelector())
            purgeSpans()
            operationsDirectory = null
            true
        }.apply {
            // If any step threw, the directory is still dropped, so the store ends detached
            // whether or not shutdown succeeded.
            if (this.isFailure) {
                operationsDirectory = null
            }
        }.getOrLogAndReport(
            false,
            "[Hub] Error while shutting down $storeName data store.",
        )
    }

    /**
     * Unlike shutdown, this keeps operationsDirectory attached, so later writes still reach the
     * store.
     */
    override fun cleanse(): Future<*> = submitOperation {
        runCatching {
            logInfo("[Hub] Cleansing $storeName data store")
            purgeSpans()
            true
        }.getOrLogAndReport(
            false,
            "[Hub] Error while cleansing $storeName data store.",
        )
    }

    // Called whenever the store is attached to an operations directory
    open fun runSpanOperation() {
        // Subclasses may override this to skip creating the directory, as LogsDataStore does while
        // its feature is disabled.
        OperationScopeBuilder(MakeDirectoryOperation())
            .inDirectory<Directory>(directory)
            .onSpan(ExistingSpanDirectorySelector())
            .operate(operationsDirectory)
    }

    fun purgeSpans() {
        // Unlike the single-span operations, this goes through onMultiSpans with AllSpansSelector
        // and passes the resolver directly rather than an ExistingDirectorySelector.
        OperationScopeBuilder(DeleteDirectoryOperation())
            .inDirectory<Directory>(directory)
            .onMultiSpans<HubDirectory>(AllSpansSelector())
            .operate(operationsDirectory)
    }

    /**
     * Not queued itself: initialize calls it from inside an executor task, and any other caller
     * runs it on its own thread.
     */
    fun attachDirectory(operationsDirectory: HubDirectory) {
        this.operationsDirectory = operationsDirectory
        runSpanOperation()
    }

    open fun insertLog(log: Log2) = executeAsync {
        runCatching {
            logInfo("[Hub] Inserting log in $storeName data store")
            executeOperation(BatchedLogWriter(log, batcher), ExistingSpanDirectorySelector())
        }.runOrLogAndReport("[Hub] Error while store log in $storeName data store.")
    }

    /**
     * Runs synchronously on the calling thread; retrieveAsync and report contributors call it from
     * inside submitted tasks.
     */
    fun <T> retrieveData(aggregator: DataAggregator<T>, spanSelector: SpanSelector<HubDirectory, Directory>): T? {
        return executeOperation(
            BatchedLogsReader(aggregator),
            spanSelector,
        )
    }

    /**
     * The batcher parameter is nullable and is passed through to the delete operation unchanged.
     */
    fun deleteBatches(batcher: LogBatcher?, spanSelector: SpanSelector<HubDirectory, Directory>): Result<Unit>? =
        executeOperation(DeleteBatchedDirectoryOperation(batcher), spanSelector)

    /**
     * Tasks go to the executor keyed by threadName. Execute returns nothing, while submitOperation
     * below returns a Future.
     */
    fun executeAsync(operation: () -> Unit) {
        executor.execute(threadName, operation)
    }

    fun submitOperation(operation: () -> Any?): Future<*> {
        return executor.submit(threadName, operation)
    }

    fun <T> executeOperation(operation: FileOperation<Directory, T>, spanSelector: SpanSelector<HubDirectory, Directory>): T? {
        // Wraps the resolver in ExistingDirectorySelector. A null result is only logged at debug
        // level and is then returned to the caller.
        return OperationScopeBuilder(operation)
            .inDirectory<Directory>(ExistingDirectorySelector(directory))
            .onSpan(spanSelector)
            .operate(operationsDirectory).apply {
                if (this == null) {
                    logDebug("Operations directory is null (shutdown) or operation exec yielded null")
                }
            }
    }
}
