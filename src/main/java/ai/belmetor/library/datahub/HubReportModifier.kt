/*
 * Collects report data from the data stores that implement ReportContributor. prepare starts each
 * contributor's work and keeps its Future, and finish waits on all of them. Both lock on the
 * instance, so the list of futures is not changed while it is being awaited. Instances come only
 * from the Builder, which can leave out the logs store.
 */
package ai.belmetor.library.datahub

import ai.belmetor.library.internal.filestore.Directory
import ai.belmetor.library.internal.filestore.SpanSelector
import ai.belmetor.library.internal.servicelocator.CoreServiceLocator
import ai.belmetor.library.model.State
import ai.belmetor.library.util.extenstions.runOrLogAndReport
import java.util.concurrent.Future

internal class HubReportModifier private constructor(private val stores: List<DataStore>) {

    /**
     * Never cleared, so a second prepare adds to the list and finish waits again on futures that
     * are already done.
     */
    private val dataFutures = mutableListOf<Future<*>>()

    fun finish() = synchronized(this@HubReportModifier) {
        Result.runCatching {
            // One failing future stops the waits on the rest; the error is logged and reported.
            dataFutures.forEach { it.get() }
        }.runOrLogAndReport("Error while finalizing ReportModifier.")
    }

    fun prepare(state: State, spanSelector: SpanSelector<HubDirectory, Directory>) =
        synchronized(this@HubReportModifier) {
            Result.runCatching {
                // Only stores that implement ReportContributor take part.
                stores.filterIsInstance<ReportContributor>().forEach { contributor ->
                    dataFutures.add(contributor.contributeToReport(state, spanSelector))
                }
            }.runOrLogAndReport("Error while preparing ReportModifier.")
        }

    class Builder {

        private var withIBGLogs = true

        fun buildWithDefaultStores() = HubReportModifier(
            CoreServiceLocator.getDataStores().filter {
                // When withIBGLogs is false, every LogsDataStore is dropped; by default all stores
                // are kept.
                withIBGLogs || it !is LogsDataStore
            }
        )

        fun withIBGLogs(with: Boolean) = apply {
            this.withIBGLogs = with
        }
    }
}
