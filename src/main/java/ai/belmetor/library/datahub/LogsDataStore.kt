/*
 * Specializes the base data store for SDK logs kept in each launch's ibg-logs directory, and
 * creates that directory only while the INSTABUG_LOGS feature flag is on. When a core event
 * reports that features were fetched, the store re-checks the flag on its executor. It then
 * creates the span directory if the flag is enabled, or deletes the current span's batches if it
 * is disabled. For reports, it reads the stored logs through a JSON array aggregator and sets them
 * on the report state, falling back to an empty array. The companion builds a ThrottledBatcher
 * from a limit applier.
 */
package ai.belmetor.library.datahub

import ai.belmetor.library.core.InstabugCore
import ai.belmetor.library.core.eventbus.coreeventbus.IBGSdkCoreEvent
import ai.belmetor.library.internal.filestore.Directory
import ai.belmetor.library.internal.filestore.DirectoryResolver
import ai.belmetor.library.internal.filestore.ExistingSpanDirectorySelector
import ai.belmetor.library.internal.filestore.JSONArrayAggregator
import ai.belmetor.library.internal.filestore.SpanSelector
import ai.belmetor.library.model.State
import ai.belmetor.library.util.LimitConstraintApplier
import ai.belmetor.library.util.extenstions.getOrLogAndReport
import ai.belmetor.library.util.extenstions.logDebug
import ai.belmetor.library.util.extenstions.logInfo
import ai.belmetor.library.util.extenstions.runOrLogAndReport
import ai.belmetor.library.util.threading.OrderedExecutorService
import java.util.concurrent.Future
import org.json.JSONArray

internal class LogsDataStore(
    executor: OrderedExecutorService,
    batcher: LogBatcher,
) : DataStore2(executor, batcher),
    ReportContributor,
    CoreEventListener {
    override val storeName: String = "Belmetor logs"

    /**
     * The cast means any span directory that is not a LaunchDirectory throws here.
     */
    override val directory: DirectoryResolver = DirectoryResolver {
        (it as LaunchDirectory).getIbgLogsDirectory()
    }

    override val threadName: String
        get() = "dh-ibg-logs-store-exec"

    /**
     * When logs are disabled, initialize still attaches the directory but creates no logs
     * subdirectory.
     */
    override fun runSpanOperation() {
        if (isLogsFeatureEnabled()) {
            super.runSpanOperation()
        }
    }

    private fun isLogsFeatureEnabled(): Boolean = InstabugCore.isFeatureEnabled("INSTABUG_LOGS")

    /**
     * Called on the store's executor from onSdkCoreEvent. A disabled flag deletes only batches
     * under the existing current span; older spans are left alone.
     */
    private fun handleFeatureState() {
        runCatching {
            when (isLogsFeatureEnabled()) {
                true -> {
                    logDebug("[Hub] $storeName feature is enabled, initializing")
                    runSpanOperation()
                }
                else -> {
                    logDebug("[Hub] $storeName feature is disabled, deleting ...")
                    deleteBatches(batcher, ExistingSpanDirectorySelector())
                }
            }
        }.runOrLogAndReport(
            "[Hub] Error while handing $storeName feature state changes.",
        )
    }

    override fun onSdkCoreEvent(event: IBGSdkCoreEvent) {
        // Events other than FeaturesFetched are logged and then ignored.
        executeAsync {
            logInfo("[Hub] $storeName data store received event $event")
            when (event) {
                is IBGSdkCoreEvent.FeaturesFetched -> {
                    handleFeatureState()
                }
                else -> {}
            }
        }
    }

    /**
     * The future yields true both when logs were found and when the empty-array fallback was set;
     * it yields false only if something threw.
     */
    override fun contributeToReport(report: State, spanSelector: SpanSelector<HubDirectory, Directory>): Future<*> = submitOperation {
        runCatching {
            logInfo("[Hub] $storeName is being asked to contribute to report")
            (
                retrieveData(
                    JSONArrayAggregator(),
                    spanSelector,
                ) as JSONArray?
                )?.let { array ->
                    logDebug("[Hub] Found ${array.length()} logs in $storeName for report contribution")
                    array.toString()?.let {
                        report.setInstabugLog(it)
                        return@runCatching true
                    }
                }
            // Reached only when retrieval returned null, so the report still receives a valid
            // empty JSON array.
            logInfo("[Hub] Contribution from $storeName to report produced null, falling back to default.")
            report.setInstabugLog(JSONArray().toString())
            true
        }.getOrLogAndReport(
            false,
            "[Hub] $storeName store wasn't able to contribute to report.",
        )
    }

    companion object {
        /**
         * Each call returns a new batcher, so callers sharing one must keep the instance
         * themselves.
         */
        fun create(limitsApplier: LimitConstraintApplier): ThrottledBatcher {
            return ThrottledBatcher(1000, limitsApplier)
        }
    }
}
