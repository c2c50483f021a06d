/*
 * Passes each consumed log on to a LogStore and catches any failure, so the caller never sees the
 * exception.
 */
package ai.belmetor.library.datahub

import ai.belmetor.library.logscollection.LogConsumer
import ai.belmetor.library.util.extenstions.runOrLogAndReport

internal class LogStoreDelegate(private val logStore: LogStore) : LogConsumer<Log2> {
    override fun invoke(log: Log2) {
        runCatching { logStore.store(log) }
            .runOrLogAndReport("Error while delegating data to store.")
    }
}
