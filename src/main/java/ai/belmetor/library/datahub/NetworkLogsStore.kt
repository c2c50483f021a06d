/*
 * A data store for network logs, built on DataStore2's batching and span handling. It works only
 * while the NETWORK_LOGS feature is enabled. A FeaturesFetched event, handled on the store's
 * executor, either starts span work or deletes existing batches. contributeToReport reads the
 * stored logs into a JSONArray and puts them on the report. If no logs were set, it puts an empty
 * array instead.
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

internal class NetworkLogsStore(
    executor: OrderedExecutorService,
    batcher: LogBatcher
) :
    DataStore2(executor, batcher),
    CoreEventListener,
    ReportContributor {

    override val threadName: String
        get() = "dh-network-logs-store-exec"

    override val storeName: String = "Network logs"

    /**
     * The launch directory is cast to LaunchDirectory, so any other type throws here.
     */
    override val directory = DirectoryResolver { launchDirectory -> (launchDirectory as LaunchDirectory).getNetworkLogsDirectory() }

    companion object Factory {
        /**
         * The batch limit is 100. ThrottledBatcher's threshold is round(applyConstraints(100) ×
         * 0.25), so it is 25 when the constraint leaves 100 unchanged.
         */
        fun create(limitsApplier: LimitConstraintApplier): LogBatcher =
            ThrottledBatcher(100, limitsApplier)
    }

    private fun isNetworkLogsEnabled() = InstabugCore.isFeatureEnabled("NETWORK_LOGS")

    override fun runSpanOperation() {
        // While the feature is disabled, span work is skipped entirely.
        if (!isNetworkLogsEnabled()) return
        super.runSpanOperation()
    }

    override fun onSdkCoreEvent(event: IBGSdkCoreEvent) {
        // The event is handled on the store's executor, not on the caller's thread. Only
        // FeaturesFetched triggers any work.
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

    private fun handleFeatureState() {
        runCatching {
            when {
                isNetworkLogsEnabled() -> {
                    logDebug("[Hub] $storeName" + "feature is enabled, initializing")
                    runSpanOperation()
                }
                else -> {
                    logDebug("[Hub] $storeName feature is disabled, deleting ...")
                    // When the feature is switched off, the batches already on disk in existing
                    // spans are removed.
                    deleteBatches(batcher, ExistingSpanDirectorySelector())
                }
            }
        }.runOrLogAndReport("[Hub] Error while handing $storeName feature state changes.")
    }

    override fun contributeToReport(report: State, spanSelector: SpanSelector<HubDirectory, Directory>): Future<*> {
        // The Future yields true on success and false when the block failed.
        return submitOperation {
            runCatching {
                logInfo("[Hub] $storeName is being asked to contribute to report")
                val logs =
                    retrieveData(
                        JSONArrayAggregator(),
                        spanSelector
                    )

                var logsAreContributed = false

                logs?.let {
                    logDebug("[Hub] Found ${it.length()} logs in $storeName for report contribution")
                    logsAreContributed =
                        report.setNetworkLogs(it.toString()) != null
                }

                // This covers two cases: retrieveData returned null, or setNetworkLogs returned
                // null. In both, the report still gets "[]".
                if (logsAreContributed.not()) {
                    logInfo(
                        "[Hub] Contribution from $storeName to report produced null, " +
                            "falling back to default."
                    )
                    report.setNetworkLogs(JSONArray().toString())
                }

                true
            }.getOrLogAndReport(
                false,
                "[Hub] $storeName store wasn't able to contribute to report."
            )
        }
    }

    override fun clear() {
    }
}
