/*
 * Collects the steps of building a fatal crash report as static helpers. Most of them run their
 * work inside runCatching, send any failure to reportError as a non-fatal diagnostic, and return
 * null or just return, so one failing step does not stop the next. A State comes from
 * prepareFatalState or createMetadataState. A Report from createReport is then applied to it
 * through applyReportMetadata and applyReportLogs. The CrashReport itself receives parser output,
 * attachments and session linking. Because the State parameters are nullable, later steps do
 * nothing when an earlier step returned null.
 */
package ai.belmetor.crash

import ai.belmetor.commons.di.CommonsLocator
import ai.belmetor.commons.diagnostics.di.DiagnosticsLocator
import ai.belmetor.commons.diagnostics.event.CalibrationDiagnosticEvent
import ai.belmetor.commons.logging.logVerbose
import ai.belmetor.commons.threading.CrashInfoParser
import ai.belmetor.crash.di.CrashLocator
import ai.belmetor.crash.diagnostics.CrashDiagnosticsSource
import ai.belmetor.crash.models.CrashReport
import ai.belmetor.crash.screenrecording.ScreenRecordingLocator
import ai.belmetor.crash.utils.CrashStateSanitizer
import ai.belmetor.library.core.InstabugCore
import ai.belmetor.library.core.eventbus.AutoScreenRecordingEventBus
import ai.belmetor.library.diagnostics.IBGDiagnostics
import ai.belmetor.library.internal.storage.AttachmentsUtility
import ai.belmetor.library.internal.video.ScreenRecordingServiceAction
import ai.belmetor.library.model.Report
import ai.belmetor.library.model.State
import ai.belmetor.library.model.StateBuilder
import ai.belmetor.library.settings.SettingsManager
import ai.belmetor.library.util.ReportHelper
import ai.belmetor.library.util.updateStateLogsAndAttachmentsFromReport
import ai.belmetor.library.util.updateStateMetadataFromReport
import android.content.Context
import android.net.Uri

internal object CrashReports {
    @JvmStatic
    fun parseFatalCrash(
        thread: Thread,
        throwable: Throwable,
    ): CrashInfoParser? {
        // The parser reads a snapshot of the crashing thread and the throwable's stack; if
        // construction throws, the error is reported and the caller gets null.
        return runCatching {
            CrashInfoParser(
                CrashInfoParser.ThreadSource.ThreadSnapshot(thread),
                CrashInfoParser.StackSource.ThrowableSource(throwable),
                thread,
            )
        }.onFailure {
            reportError(it, "Error while parsing fatal crash details")
        }.getOrNull()
    }

    @JvmStatic
    fun prepareFatalState(context: Context): State? {
        return runCatching {
            // The session id is taken from the latest session before sanitizing, and the
            // sanitizer's result is what this method returns.
            val state = State.getState(context)
            state.updateSessionIdFromLatestSession()
            CrashStateSanitizer.sanitize(state)
        }.onFailure {
            reportError(it, "Error while preparing fatal crash report state")
        }.getOrNull()
    }

    @JvmStatic
    fun performPreFatalActivities() {
        runCatching {
            // The "captured" calibration event is reported first, so it is still sent if a later
            // step in this block throws.
            DiagnosticsLocator.getReporter().report(
                CalibrationDiagnosticEvent(CrashDiagnosticsSource(), "captured"),
            )
            CrashLocator.diagnosticsLogger().log("Crash")
            SettingsManager.getInstance().setCrashedSession(true)
            // The STOP_DELETE action is posted only when the recorder is enabled and auto screen
            // recording is turned on in settings; otherwise no recording action is taken.
            if (ScreenRecordingLocator.screenRecorder().isEnabled &&
                SettingsManager
                    .getInstance()
                    .isAutoScreenRecordingEnabled
            ) {
                stopAutoScreenRecording()
            }
        }.onFailure {
            reportError(it, "Error while performing pre fatal crash report activities")
        }
    }

    @JvmStatic
    fun applyReportLogs(
        state: State?,
        report: Report,
    ) {
        runCatching {
            // A null state makes this a silent no-op, with no diagnostic reported.
            state?.updateStateLogsAndAttachmentsFromReport(report)
        }.onFailure {
            reportError(it, "Error while modifying fatal crash report state logs and attachments with user input")
        }
    }

    private fun stopAutoScreenRecording() {
        AutoScreenRecordingEventBus.getInstance().post(ScreenRecordingServiceAction.CustomeActions.STOP_DELETE)
    }

    @JvmStatic
    fun createMetadataState(context: Context): State? {
        return runCatching {
            // The state is built without state logs; rebuildStateWithLogs adds them later using
            // withStateLogs(true) on the same object.
            val state =
                StateBuilder(
                    context,
                ).withStateLogs(false)
                    .build()
            state.updateSessionIdFromLatestSession()
            CrashStateSanitizer.sanitize(state)
        }.onFailure {
            reportError(it, "Error while preparing fatal crash report metadata state")
        }.getOrNull()
    }

    @JvmStatic
    fun createReport(): Report =
        runCatching {
            val report = Report()
            // The registered listener, if any, may fill in the new report; if the listener throws,
            // a fresh empty Report is returned and no diagnostic is reported.
            SettingsManager.getInstance().onReportCreatedListener?.onReportCreated(report)
            report
        }.getOrElse {
            Report()
        }

    @JvmStatic
    fun rebuildStateWithLogs(
        state: State?,
        context: Context,
    ): Unit? =
        runCatching {
            // The result is null either when state is null or when rebuilding failed, so callers
            // cannot tell those two cases apart.
            state?.let {
                StateBuilder(context).withStateLogs(true).rebuildStateLogs(it)
            }
        }.onFailure {
            reportError(it, "Error while rebuilding fatal crash report state with state logs")
        }.getOrNull()

    @JvmStatic
    fun updateStateFromUserInput(state: State?) {
        runCatching {
            // A new report is created on each call, so the report-created listener runs again
            // here.
            state?.let { ReportHelper.update(it, createReport()) }
        }.onFailure {
            reportError(it, "Error while modifying fatal crash report state with user input")
        }
    }

    @JvmStatic
    fun applyReportMetadata(
        state: State?,
        report: Report,
    ) {
        runCatching {
            state?.updateStateMetadataFromReport(report)
        }.onFailure {
            reportError(it, "Error while modifying fatal crash report metadata state with user input")
        }
    }

    @JvmStatic
    fun handleAttachments(
        crash: CrashReport,
        context: Context,
    ) {
        runCatching {
            // Each extra file's key and value become a new attachment URI; return@forEach skips
            // only an entry whose URI is null, and the loop continues with the rest.
            InstabugCore.getExtraAttachmentFiles()?.forEach {
                val newAttachmentUri: Uri =
                    AttachmentsUtility.getNewFileAttachmentUri(
                        context,
                        it.key,
                        it.value,
                    ) ?: return@forEach
                crash.addAttachment(newAttachmentUri)
            }

            // Encryption runs after all extra files have been added, so it covers them along with
            // any attachments the crash already held.
            AttachmentsUtility.encryptAttachments(crash.attachments)
        }.onFailure {
            reportError(it, "Error while handling fatal crash report attachments")
        }
    }

    @JvmStatic
    fun performPostFatalActivities(
        crash: CrashReport,
    ) {
        runCatching {
            CommonsLocator.getSessionLinker().linkSession(crash, 1)
        }.onFailure {
            reportError(it, "Error while performing post fatal crash report activities")
        }
    }

    /**
     * Applies the parser's crash message and threads to the crash and marks it
     * as ready to be sent and not pending.
     */
    @JvmStatic
    fun applyParserOutput(
        crash: CrashReport,
        parser: CrashInfoParser,
    ): CrashReport =
        crash
            .setCrashMessage(parser.stackTrace().toString())
            .withThreads(parser.threadsJson()?.toString())
            .withState(CrashReport.CrashState.READY_TO_BE_SENT)
            .withPending(false)
            .also { "Updating crash before persisting to disk".logVerbose() }

    /**
     * The diagnostic message is the given prefix, a colon, then the throwable's message; a null
     * message appears as the text "null".
     */
    private fun reportError(
        e: Throwable,
        s: String,
    ) {
        IBGDiagnostics.reportNonFatal(e, "$s: ${e.message}")
    }
}
