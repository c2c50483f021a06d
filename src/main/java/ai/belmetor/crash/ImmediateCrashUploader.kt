/*
 * Builds a fatal crash report from a CrashInfoParser and starts uploading it at once, then
 * finishes local processing while the upload runs. The order is: metadata state and report, crash
 * built and parser output applied, send started. Then come pre-fatal activities, state logs
 * rebuilt and report logs applied, crash hooks, attachments, persistence and session linking.
 * Last, it waits a bounded time for the upload. A null context skips all of this.
 */
package ai.belmetor.crash

import ai.belmetor.commons.Feature2
import ai.belmetor.commons.logging.logDebug
import ai.belmetor.commons.logging.logError
import ai.belmetor.commons.logging.logVerbose
import ai.belmetor.commons.threading.CrashInfoParser
import ai.belmetor.crash.di.CrashLocator
import ai.belmetor.crash.models.CrashReport
import ai.belmetor.crash.network.CrashSender
import ai.belmetor.crash.utils.reportCrash
import ai.belmetor.crash.utils.reportCrashWithContext
import ai.belmetor.library.diagnostics.IBGDiagnostics
import android.content.Context
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

internal class ImmediateCrashUploader(
    private val sender: CrashSender?,
    private val timeout: Long,
) : Feature2 {
    override fun execute(
        parser: CrashInfoParser,
        context: Context?,
    ) {
        context?.let { applicationContext ->
            val metadataState = CrashReports.createMetadataState(applicationContext)
            val report = CrashReports.createReport()

            CrashReports.applyReportMetadata(metadataState, report)
            // The crash is built from the metadata state before the state logs are rebuilt.
            var crash = CrashReport.CrashReportHelper().buildReport(metadataState, applicationContext, false, false)!!
            crash = CrashReports.applyParserOutput(crash, parser)
            // The upload starts before the remaining local steps so that it overlaps with them;
            // with a null sender the task is null and the final wait does nothing.
            val syncTask: Future<*>? = sender?.send(crash)

            CrashReports.performPreFatalActivities()

            CrashReports.rebuildStateWithLogs(metadataState, applicationContext)
            CrashReports.applyReportLogs(metadataState, report)

            reportCrash(crash)
            reportCrashWithContext(crash, applicationContext)

            CrashReports.handleAttachments(crash, applicationContext)

            // Persisting comes after attachment handling, so the stored crash already holds the
            // added attachment URIs.
            CrashPersister.persist(applicationContext, crash)
            CrashReports.performPostFatalActivities(crash)
            "Crash report created".logDebug()

            // With 3 from Factory, this blocks up to 3 seconds. A Runnable result is run here.
            // Timeouts and interrupts are only logged, while an ExecutionException is also
            // reported as a non-fatal.
            runCatching {
                (syncTask?.get(timeout, TimeUnit.SECONDS) as Runnable?)?.let {
                    it.run()
                    "Crash metadata synced".logVerbose()
                }
            }.onFailure {
                if (it is ExecutionException) {
                    IBGDiagnostics.reportNonFatalAndLog(it, "Error while performing immediate crash upload", "BELMETOR-CR")
                } else {
                    "Error while performing immediate crash upload".logError(it)
                }
            }
        }
    }

    class Factory {
        /**
         * The sender is taken from CrashLocator each time a new uploader is created.
         */
        fun create(): Feature2 = ImmediateCrashUploader(CrashLocator.crashSender(), 3)
    }
}
