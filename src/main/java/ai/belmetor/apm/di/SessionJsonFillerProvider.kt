/*
 * Collects the session JSON fillers for UI traces, compose spans and app flow into one array,
 * created on the first invoke and reused afterwards.
 */
package ai.belmetor.apm.di

import ai.belmetor.apm.appflow.di.AppFlowServiceLocator
import ai.belmetor.apm.compose.compose_spans.ComposeSpansServiceLocator
import ai.belmetor.apm.networking.mapping.sessions.SessionJsonFiller

internal class SessionJsonFillerProvider : DependencyProvider<Array<SessionJsonFiller>> {
    private val lazySessionJsonFillers: Lazy<Array<SessionJsonFiller>> =
        lazy {
            // The array keeps this order: UI traces, then compose spans, then app flow.
            arrayOf(
                ApmServiceLocator.getUiTracesSessionFeatureJsonFiller(),
                ComposeSpansServiceLocator.createSessionJsonWriter(),
                AppFlowServiceLocator.createSessionJsonFiller()
            )
        }

    override fun invoke(): Array<SessionJsonFiller> = lazySessionJsonFillers.value
}
