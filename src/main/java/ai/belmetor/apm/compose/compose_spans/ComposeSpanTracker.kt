/*
 * Builds one timing record per composable instance from the stream of ComposeSpan events and hands
 * finished records to the spans handler along with the current session. Records live in spanCache
 * under a key made of id and name: a ScreenLoadSpan opens a record, intermediate events add phase
 * captures to it, and a LayoutSpan or RenderingSpan removes it and reports it. Events whose key
 * has no open record are dropped, and so is every event for a name the sanitizer rejects.
 */
package ai.belmetor.apm.compose.compose_spans

import ai.belmetor.apm.compose.compose_spans.configuration.ComposeSpansConfigurationProvider
import ai.belmetor.apm.compose.compose_spans.handler.ComposeSpansHandler
import ai.belmetor.apm.compose.compose_spans.model.ComposeSpan
import ai.belmetor.apm.compose.compose_spans.model.ComposeSpanCaptures
import ai.belmetor.apm.compose.compose_spans.model.ComposeSpansCacheModel
import ai.belmetor.apm.handler.session.SessionHandler
import ai.belmetor.library.map.Mapper
import ai.belmetor.library.util.collections.LimitedLinkedHashmap

internal class ComposeSpanTracker(
    private val handler: ComposeSpansHandler,
    private val sessionHandler: SessionHandler,
    private val mapper: Mapper<ComposeSpanCaptures, ComposeSpansCacheModel>,
    private val nameSanitizer: Mapper<String, String>,
    private val configurationProvider: ComposeSpansConfigurationProvider,
) : ComposeSpansRepository {

    /**
     * Keyed by buildSpanKey and holding only records that were started and not yet finished; built
     * as a LimitedLinkedHashmap with a limit of 50.
     */
    private val spanCache: MutableMap<String, ComposeSpanCaptures> =
        LimitedLinkedHashmap(50)

    override fun handleEvent(event: ComposeSpan) {
        val id = buildSpanKey(event)

        when (event) {
            is ComposeSpan.ScreenLoadSpan -> {
                // Clean up any existing span for this component before starting a new one
                finishSpan(id)
                // Together with the finishSpan before it, a second ScreenLoadSpan for the same key
                // reports the old record and replaces it, instead of merging captures into it.
                startSpan(id, event)
                // Records the load phase on the record just created; if startSpan cached nothing,
                // this call has no effect.
                updateSpan(id, event)
            }
            is ComposeSpan.LayoutSpan -> {
                // Rendering has ended, so the span is complete: record it, then report it
                // and remove it from the cache.
                updateSpan(id, event)
                finishSpan(id)
            }
            is ComposeSpan.RenderingSpan -> {
                // The component is being disposed: report any pending span and remove it from the cache.
                finishSpan(id)
            }
            else -> updateSpan(id, event)
        }
    }

    /**
     * Example: id 7 with name Home gives the key 7-Home, so two instances sharing a name stay
     * apart as long as their ids differ.
     */
    private fun buildSpanKey(event: ComposeSpan): String {
        return "${event.id}-${event.name}"
    }

    private fun finishSpan(spanId: String) {
        removeSpan(spanId)?.let {
            reportSpan(it)
        }
    }

    private fun startSpan(
        spanId: String,
        span: ComposeSpan.ScreenLoadSpan,
    ) {
        // A null from the sanitizer means no record is cached, so every later event with this key
        // passes through updateSpan and finishSpan with no effect. The meaningful flag is kept
        // only when the event sets it and the provider reports enabled.
        nameSanitizer.map(span.name)?.let { name ->
            spanCache[spanId] = ComposeSpanCaptures(
                name = name,
                isMeaningfulComposition = span.isMeaningful && configurationProvider.isEnabled(),
                startTimeMicro = span.timeCapture.timeStampMicro
            )
        }
    }

    private fun removeSpan(spanId: String): ComposeSpanCaptures? = spanCache.remove(spanId)

    private fun updateSpan(
        spanId: String,
        span: ComposeSpan,
    ) {
        // The ?. turns an update for an unknown key into a no-op instead of creating a record.
        spanCache[spanId]?.setCapture(
            phase = span.type,
            timeCapture = span.timeCapture
        )
    }

    /**
     * If the mapper yields null, the record is discarded without saving; when there is no current
     * session, a null id is passed to the handler.
     */
    private fun reportSpan(span: ComposeSpanCaptures) {
        mapper.map(span)?.also { cacheModel ->
            val session = sessionHandler.getCurrentSession()

            handler.saveSpan(cacheModel, session?.id)
        }
    }
}
