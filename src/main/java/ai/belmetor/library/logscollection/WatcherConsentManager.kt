/*
 * Keeps a consent flag per watcher id and runs the collector when every registered watcher has
 * consented or none remain. Each map access is posted to the executor under executionQueue, and
 * queryWatcherConsent blocks its caller until its read has run.
 */
package ai.belmetor.library.logscollection

import ai.belmetor.library.util.extenstions.runOrLogAndReport
import ai.belmetor.library.util.threading.OrderedExecutorService
import java.util.concurrent.ExecutionException

internal class WatcherConsentManager(
    private val executor: OrderedExecutorService,
    private val collector: LogsCollector,
    private val executionQueue: String
) : DataWatcher {

    private val watchers = mutableMapOf<Int, Boolean>()

    override fun addWatcher(watcherId: Int) {
        executor.execute(executionQueue) {
            // Re-adding a known id keeps its current consent.
            if (!watchers.containsKey(watcherId)) {
                watchers.put(watcherId, false)
            }
        }
    }

    override fun consentOnCleansing(watcherId: Int) {
        executor.execute(executionQueue) {
            if (watchers.containsKey(watcherId)) {
                watchers.put(watcherId, true)
                cleanse()
            }
        }
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    override fun queryWatcherConsent(watcherId: Int): Boolean? {
        // Null for an unknown id; get() rethrows a failed read as ExecutionException.
        return executor.submit(executionQueue) {
            watchers[watcherId]
        }.get()
    }

    override fun removeWatcher(watcherId: Int) {
        executor.execute(executionQueue) {
            if (watchers.containsKey(watcherId)) {
                watchers.remove(watcherId)
                // Dropping the last holdout can complete consent, so cleanse is checked here too.
                cleanse()
            }
        }
    }

    // Runs the collector once every remaining watcher has consented, then resets all consents.
    private fun cleanse() =
        runCatching {
            // Example: {1=true, 2=false} waits; once 2 consents, collection runs and both reset to
            // false.
            if (watchers.isEmpty() || watchers.values.all { it }) {
                collector.invoke()
                watchers.keys.forEach {
                    watchers[it] = false
                }
            }
        }.runOrLogAndReport("Couldn't cleanse")


}
