package ai.belmetor.library.datahub

import ai.belmetor.library.util.LimitConstraintApplier
import ai.belmetor.library.util.TimeUtils
import ai.belmetor.library.internal.filestore.Directory
import ai.belmetor.library.internal.filestore.FileOperation
import kotlin.math.roundToInt

/**
 * Batcher that adheres to rule of the following shape
 *
 * limit = 100,
 * threshold = 25%x100 = 25
 * release at 25
 * Max Batches In Progress = 5
 * Read ascending
 *
 * <p>        Between 0 and 25 -> X                                -> latest
 *            Between 26 and 50 -> X X                             -> n + 1
 *            Between 51 and 75 -> X X X                           -> n + 2
 *            Between 76 and 100 -> X X X X                         -> n + 3
 *            Between 101 and 125 -> X X X X X                       -> n + 4
 *            Between 126 and 150 -> X X X X X                       -> n + 5
 *            Between 151 and 175 -> X X X X                         -> n + 4
 *            Between 176 and 200 -> X X X                           -> n + 3
 *            Between 201 and 225 -> X X                             -> n + 2
 *            Between 226 and 250 -> X                               -> n + 1
 *            Between 251 and 275 ->                                 -> n + 0
 * </p>
 *
 *
 */
internal class ThrottledBatcher(
    private val limit: Int,
    private val limitsApplier: LimitConstraintApplier
) : LogBatcher {
    /**
     * Recomputed on every access, so changes to the limits take effect at once. Example: limit 100
     * gives 100 × 0.25 = 25 logs per batch.
     */
    private val threshold: Int
        get() = (limitsApplier.applyConstraints(limit) * .25f).roundToInt()

    /**
     * Logs written to the current batch since it was started.
     */
    private var sentCount: Int = 0

    private var inProgressCount: Int = 0
    private val maxInProgress: Int
        get() = 5
    private var throttled: Boolean = false
    private fun isOverLimit(): Boolean {
        // Example: with 5 batches in progress, the 25th log into the current batch marks the store
        // as throttled.
        return inProgressCount > maxInProgress ||
            (inProgressCount == maxInProgress && sentCount >= threshold)
    }

    /**
     * Batches will be named per the timestamp they were created at.
     */
    private var lastUpdated: String = TimeUtils.currentTimeMillis().toString()

    // initiate this with true so that the first batch is really created
    private var readyToSend = true

    private fun isReadyToSend(): Boolean {
        return sentCount >= threshold
    }

    /**
     * Called before each write. A pending throttle lowers the in-progress count once. A batch that
     * is ready is counted and its log count restarts at 0.
     */
    override fun release() {
        if (throttled) {
            throttled = false
            // we already have in progress batches that exceeded the threshold and we are waiting on them
            // in order to stop throttling
            // we should decrease the value so that archiving happens.
            --inProgressCount
        }

        if (readyToSend) {
            readyToSend = false
            // Increment the in progress count by sending this batch
            ++inProgressCount

            // reset
            sentCount = 0
        }
    }

    override fun batchName(): String {
        return lastUpdated
    }

    override fun recordSent() {
        // Increment sending count
        ++sentCount
        throttled = isOverLimit()
        readyToSend = isReadyToSend()
        // The new batch name takes effect on the next write, and the file for it is created then.
        if (readyToSend) {
            lastUpdated = TimeUtils.currentTimeMillis().toString()
        }
    }

    override fun pendingOperations(): List<FileOperation<Directory, *>> {
        val operations = mutableListOf<FileOperation<Directory, *>>()

        // If throttled, add the operation for the oldest batch
        oldestBatchOperation.takeIf { throttled }?.let {
            operations.add(it)
        }

        if (readyToSend) {
            operations.add(CreateBatchFileOperation(batchName()))
        }

        return operations.toList()
    }

    /**
     * Returns to the initial state, so the next write starts a fresh batch.
     */
    override fun reset() {
        throttled = false
        readyToSend = true
        sentCount = 0
        inProgressCount = 0
        lastUpdated = TimeUtils.currentTimeMillis().toString()
    }
}
