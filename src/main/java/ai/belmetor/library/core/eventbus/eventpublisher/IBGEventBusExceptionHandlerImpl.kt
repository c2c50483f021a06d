/*
 * Runs an action and reports any Exception it throws as a non-fatal diagnostic instead of letting
 * it propagate; Errors still escape.
 */
package ai.belmetor.library.core.eventbus.eventpublisher

import ai.belmetor.library.diagnostics.IBGDiagnostics

object IBGEventBusExceptionHandlerImpl : IBGEventBusExceptionHandler {
    override fun runDefensive(action: () -> Unit) {
        try {
            action()
        } catch (e: Exception) {
            IBGDiagnostics.reportNonFatalAndLog(e, e.message.orEmpty(), "BELMETOR-Core")
        }
    }
}
