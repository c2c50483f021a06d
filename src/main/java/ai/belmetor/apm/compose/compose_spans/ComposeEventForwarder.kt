/*
 * Turns each composable lifecycle callback into a ComposeSpan and hands it to the repository, with
 * no filtering, state or threading of its own. The id and screen name pass through unchanged, so
 * the repository can key every event for one composable instance the same way. Each callback
 * creates a different span type, and that pairing decides what happens in ComposeSpanTracker: a
 * ScreenLoadSpan opens a record, a LayoutSpan is recorded and then closes it, a RenderingSpan
 * closes it without being recorded, and the other types only add a phase capture.
 */
package ai.belmetor.apm.compose.compose_spans

import ai.belmetor.apm.compose.ComposeEventListener
import ai.belmetor.apm.compose.compose_spans.model.ComposeSpan
import ai.belmetor.apm.model.EventTimeMetricCapture

internal class ComposeEventForwarder(
    private val repository: ComposeSpansRepository,
) : ComposeEventListener {
    /**
     * Only this callback carries isMeaningful, and the ScreenLoadSpan it emits is what opens or
     * reopens the tracked record for this id and name; the tracker keeps the flag only when its
     * configuration also reports enabled.
     */
    override fun onCompositionStarted(
        id: Int,
        screenName: String,
        timeMetricCapture: EventTimeMetricCapture,
        isMeaningful: Boolean,
    ) {
        repository.handleEvent(
            event =
                ComposeSpan.ScreenLoadSpan(
                    id = id,
                    name = screenName,
                    timeCapture = timeMetricCapture,
                    isMeaningful = isMeaningful,
                ),
        )
    }

    /**
     * Emits a ScreenRenderSpan, which the tracker records as a phase capture only if a record for
     * the same id and name is already open.
     */
    override fun onCompositionEnded(
        id: Int,
        screenName: String,
        timeMetricCapture: EventTimeMetricCapture,
    ) {
        repository.handleEvent(
            event =
                ComposeSpan.ScreenRenderSpan(
                    id = id,
                    name = screenName,
                    timeCapture = timeMetricCapture,
                ),
        )
    }

    /**
     * Emits a CompositionSpan; like the other intermediate types, it only updates a record that is
     * already open and is ignored otherwise.
     */
    override fun onMeasuringAndLayoutStarted(
        id: Int,
        screenName: String,
        timeMetricCapture: EventTimeMetricCapture,
    ) {
        repository.handleEvent(
            event =
                ComposeSpan.CompositionSpan(
                    id = id,
                    name = screenName,
                    timeCapture = timeMetricCapture,
                ),
        )
    }

    override fun onMeasuringAndLayoutEnded(
        id: Int,
        screenName: String,
        timeMetricCapture: EventTimeMetricCapture,
    ) {
        repository.handleEvent(
            event =
                ComposeSpan.MeasuringSpan(
                    id = id,
                    name = screenName,
                    timeCapture = timeMetricCapture,
                ),
        )
    }

    override fun onRenderingStarted(
        id: Int,
        screenName: String,
        timeMetricCapture: EventTimeMetricCapture,
    ) {
        repository.handleEvent(
            event =
                ComposeSpan.DrawSpan(
                    id = id,
                    name = screenName,
                    timeCapture = timeMetricCapture,
                ),
        )
    }

    /**
     * Emits a LayoutSpan, which the tracker records and then reports, so this callback is the
     * normal completion point of a tracked record.
     */
    override fun onRenderingEnded(
        id: Int,
        screenName: String,
        timeMetricCapture: EventTimeMetricCapture,
    ) {
        repository.handleEvent(
            event =
                ComposeSpan.LayoutSpan(
                    id = id,
                    name = screenName,
                    timeCapture = timeMetricCapture,
                ),
        )
    }

    /**
     * Emits a RenderingSpan, on which the tracker reports whatever is cached for the key without
     * recording this event's time, so a composable disposed before rendering ends still has its
     * partial record passed to the mapper.
     */
    override fun onDispose(
        id: Int,
        screenName: String,
        timeMetricCapture: EventTimeMetricCapture,
    ) {
        repository.handleEvent(
            event =
                ComposeSpan.RenderingSpan(
                    id = id,
                    name = screenName,
                    timeCapture = timeMetricCapture,
                ),
        )
    }
}
