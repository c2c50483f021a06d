/*
 * Sends a diagnostic event to IBGDiagnostics for immediate logging only when the SDK is enabled,
 * diagnostics are enabled in DiagnosticsLocator's config, and the event's own predicate agrees.
 * Otherwise the event is dropped without a log line.
 */
package ai.belmetor.commons.diagnostics.reporter

import ai.belmetor.commons.diagnostics.di.DiagnosticsLocator
import ai.belmetor.commons.diagnostics.event.DiagnosticEvent
import ai.belmetor.commons.logging.logVerbose
import ai.belmetor.commons.utils.SdkStateChecker
import ai.belmetor.library.diagnostics.IBGDiagnostics

internal class SdkDiagnosticsReporter : DiagnosticsReporter {
    private fun isDiagnosticsEnabled(): Boolean = DiagnosticsLocator.getConfigProvider().isEnabled()

    override fun report(event: DiagnosticEvent) {
        // Because && short-circuits, the event's predicate runs only after both switches are on.
        val canReport: Boolean =
            SdkStateChecker.isSdkEnabled() && isDiagnosticsEnabled() && event.reportingPredicate.invoke()

        if (!canReport) {
            return
        }

        IBGDiagnostics.logEventImmediately(event.key, event.count)
        "SDK diagnostic event ${event.toString()} reported.".logVerbose()
    }
}
