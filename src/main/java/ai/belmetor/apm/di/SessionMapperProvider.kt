/*
 * Supplies the session cache updaters for compose spans and app flow as one array, built lazily on
 * the first invoke and shared by later calls.
 */
package ai.belmetor.apm.di

import ai.belmetor.apm.appflow.di.AppFlowServiceLocator
import ai.belmetor.apm.compose.compose_spans.ComposeSpansServiceLocator
import ai.belmetor.apm.networking.mapping.sessions.SessionCacheUpdater

internal class SessionMapperProvider : DependencyProvider<Array<SessionCacheUpdater>> {
    private val lazySessionDataMappers: Lazy<Array<SessionCacheUpdater>> =
        lazy {
            // The compose-spans writer comes first, followed by the app-flow updater.
            arrayOf(
                ComposeSpansServiceLocator.createSessionSpansWriter(),
                AppFlowServiceLocator.createSessionCacheUpdater()
            )
        }

    override fun invoke(): Array<SessionCacheUpdater> = lazySessionDataMappers.value
}
