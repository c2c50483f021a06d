/*
 * Forwards session-start transitions to the diagnostics components and ignores every other session
 * state. SDK events, diagnostics and non-fatals are looked up from their locators on each call.
 * Custom traces are resolved only once, when this object is first initialized.
 */
package ai.belmetor.library.diagnostics

import ai.belmetor.library.diagnostics.customtraces.CustomTraces
import ai.belmetor.library.diagnostics.customtraces.di.CustomTracesLocator
import ai.belmetor.library.diagnostics.di.DiagnosticsLocator
import ai.belmetor.library.diagnostics.nonfatals.NonFatals
import ai.belmetor.library.diagnostics.nonfatals.di.NonFatalsLocator
import ai.belmetor.library.diagnostics.sdkEvents.SdkEvents
import ai.belmetor.library.diagnostics.sdkEvents.di.SdkEventsLocator
import ai.belmetor.library.model.session.SessionState

/**
 * Handles diagnostics-related session events.
 */
internal object DiagnosticsSessionHandler {

    /**
     * Fixed at object initialization, so later changes in the locator's result are not seen here.
     */
    private val customTraces: CustomTraces = CustomTracesLocator.getCustomTraces()

    private fun getDiagnostics(): Diagnostics = DiagnosticsLocator.getDiagnostics()
    private fun getNonFatals(): NonFatals? = NonFatalsLocator.getNonFatals()
    private fun getSdkEvents(): SdkEvents = SdkEventsLocator.getSdkEvents()

    /**
     * Called when session state changes.
     * Notifies the diagnostics components on session start.
     */
    @JvmStatic
    fun onSessionStateChanged(state: SessionState) {
        when (state) {
            SessionState.START -> {
                getSdkEvents().onNewSession()
                getDiagnostics().onNewSession()
                customTraces.removeUnEndedTraces()
                // Non-fatals may be null. Each of these two lines looks it up again, and
                // prepareNewSession runs before onNewSession.
                getNonFatals()?.prepareNewSession()
                getNonFatals()?.onNewSession()
            }

            else -> {
                // Other states don't require diagnostics handling
            }
        }
    }
}
