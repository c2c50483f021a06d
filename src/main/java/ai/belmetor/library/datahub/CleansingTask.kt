/*
 * Adapts the hub controller's cleanse call to the cleanup-task interface, logging and reporting
 * any exception instead of letting it escape invoke.
 */
package ai.belmetor.library.datahub

import ai.belmetor.library.logscollection.CleanupTask
import ai.belmetor.library.util.extenstions.runOrLogAndReport

internal class CleansingTask(
    private val controller: HubController,
) : CleanupTask {
    override fun invoke() {
        runCatching {
            controller.cleanse()
        }.runOrLogAndReport(
            "Error while cleansing data hub.",
        )
    }
}
