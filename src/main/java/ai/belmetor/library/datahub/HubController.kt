/*
 * Coordinates a list of data stores over one hub directory for the current launch. Every public
 * entry point hands its work to the ordered executor under the shared key dh-controller-exec, and
 * hubDirectory is read and written only inside that queued work. Initialize sets the directory and
 * shutdown clears it. Each step waits on every store's future before going on. Failures are logged
 * and reported instead of thrown.
 */
package ai.belmetor.library.datahub

import ai.belmetor.library.core.eventbus.coreeventbus.IBGSdkCoreEvent
import ai.belmetor.library.internal.filestore.AllSpansSelector
import ai.belmetor.library.internal.filestore.DeleteDirectoryOperation
import ai.belmetor.library.internal.filestore.DirectoryProvider
import ai.belmetor.library.internal.filestore.MakeDirectoriesOperation
import ai.belmetor.library.internal.filestore.OldestDirectorySelector
import ai.belmetor.library.internal.filestore.OperationScopeBuilder
import ai.belmetor.library.internal.filestore.ParentDirectorySelector
import ai.belmetor.library.util.extenstions.deleteRecursivelyDefensive
import ai.belmetor.library.util.extenstions.getOrLogAndReport
import ai.belmetor.library.util.extenstions.logDebug
import ai.belmetor.library.util.extenstions.logVerbose
import ai.belmetor.library.util.extenstions.runOrLogAndReport
import ai.belmetor.library.util.threading.OrderedExecutorService
import java.util.concurrent.Future

internal class HubController(
    private val executor: OrderedExecutorService,
    private val directoryFactory: DirectoryProvider<HubDirectory>,
    private val storesList: List<DataStore>,
) : DataHub {

    /**
     * Null until initialization produces a directory, and null again after shutdown; cleanse still
     * passes it on when it is null.
     */
    private var hubDirectory: HubDirectory? = null

    override fun initialize(launchId: String) =
        executor.execute("dh-controller-exec") { initializeHub(launchId) }

    /**
     * Unlike the other entry points, this returns a Future, which yields false if any step of the
     * shutdown failed.
     */
    override fun shutdown(): Future<Boolean> =
        executor.submit("dh-controller-exec") { shutdownHub() }

    private fun initializeHub(launchId: String) = runCatching {
        logVerbose("[Hub] Hub is being initialized with ALID $launchId")
        // The launch id is set as the current span before the factory is invoked for this launch's
        // directory.
        directoryFactory.setCurrentSpanId(launchId)
        hubDirectory = directoryFactory()
            ?.also { dir ->
                logDebug("[Hub] ALID directory is being created $dir")
                // Order matters here: directories are made first, old span directories are then
                // trimmed, and only then are the stores initialized with the directory.
                OperationScopeBuilder(MakeDirectoriesOperation())
                    .onSpan(ParentDirectorySelector())
                    .operate(dir)
                logDebug("[Hub] Directories is being trimmed to 100 limit")
                OperationScopeBuilder(DeleteDirectoryOperation())
                    .onSpan(OldestDirectorySelector(100))
                    .operate(dir)
                logDebug("[Hub] Registered stores is being initialized with $dir")
                // map starts every store's initialization before forEach waits on any of them; a
                // failed future makes get throw, which skips the remaining waits.
                storesList.map { it.initializeWith(dir) }.forEach { it.get() }
            }
        // A null directory is logged, and the stores are not initialized.
        if (hubDirectory == null) {
            logVerbose("[Hub] Directory creation produced null.")
        }
    }.runOrLogAndReport("[Hub] Error while initializing hub controller.")

    private fun shutdownHub() = runCatching {
        logVerbose("[Hub] Controller is being shutdown.")
        logDebug("[Hub] Delegating shutdown command to registered stores ...")
        // If a store's shutdown fails, the directory deletion is skipped, hubDirectory stays set
        // and the Future yields false.
        storesList.map { it.shutdown() }.forEach { it.get() }
        logDebug("[Hub] Deleting entire hub directory ...")
        hubDirectory?.deleteRecursivelyDefensive()
        hubDirectory = null
        true
    }.getOrLogAndReport(false, "[Hub] Error while shutting down data hub.")

    // Delegating event to stores that implement CoreEventListener
    override fun onSdkCoreEvent(event: IBGSdkCoreEvent) =
        executor.execute("dh-controller-exec") { dispatchEvent(event) }

    private fun dispatchEvent(event: IBGSdkCoreEvent) = runCatching {
        logVerbose("[Hub] Controller received new event $event")
        logDebug("[Hub] Delegating event to registered stores ...")
        // Only stores that implement CoreEventListener receive the event; it is delivered to them
        // one by one on the executor thread.
        storesList.filterIsInstance<CoreEventListener>().forEach { it.onSdkCoreEvent(event) }
    }.runOrLogAndReport("[Hub] Error while delegating new event to hub data stores.")

    override fun cleanse() = executor.execute("dh-controller-exec") { cleanseStores() }

    private fun cleanseStores() = runCatching {
        logVerbose("[Hub] Controller is being cleansed.")
        logDebug("[Hub] Delegating cleansing command to registered store ...")
        storesList.map { it.cleanse() }.forEach { it.get() }
        logDebug("[Hub] Deleting old spans directories ...")
        // Directory deletion runs only after every store's cleanse future has completed.
        OperationScopeBuilder(DeleteDirectoryOperation())
            .onMultiSpans<HubDirectory>(AllSpansSelector())
            .operate(hubDirectory)
    }.runOrLogAndReport("[Hub] Error while cleansing hub data stores.")
}
