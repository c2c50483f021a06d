/*
 * Copies the compose spans that the handler holds for a session id into that session's cache
 * model.
 */
package ai.belmetor.apm.compose.compose_spans

import ai.belmetor.apm.cache.model.SessionCacheModel
import ai.belmetor.apm.compose.compose_spans.handler.ComposeSpansHandler
import ai.belmetor.apm.networking.mapping.sessions.SessionCacheUpdater

internal class ComposeSpansSessionWriter(
    private val composeSpansHandler: ComposeSpansHandler,
) : SessionCacheUpdater {
    override fun attachSpansToSession(
        sessionId: String,
        sessionCacheModel: SessionCacheModel,
    ) {
        val spans = composeSpansHandler.getSpansForSession(sessionId)

        // Whatever the handler returns for this id is set on the model without any filtering or
        // null check here.
        sessionCacheModel.setComposeSpans(spans)
    }
}
