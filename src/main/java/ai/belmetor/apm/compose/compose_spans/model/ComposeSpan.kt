/*
 * Models one timed span recorded for a composable as a sealed hierarchy. Each subclass passes its
 * id, composable name and time capture straight to the base and fixes the type code from the
 * companion constants. Code that holds only a ComposeSpan can therefore branch either on type or
 * on the subclass.
 */
package ai.belmetor.apm.compose.compose_spans.model

import ai.belmetor.apm.model.EventTimeMetricCapture

/**
 * Base of the hierarchy. Because it is sealed, a when over its subclasses can be exhaustive, and
 * type is set only by the subclass constructors, never by callers.
 */
internal sealed class ComposeSpan(
    val spanId: Int,
    val composableName: String,
    val type: Int,
    val timeCapture: EventTimeMetricCapture,
) {

    /**
     * The only subclass with a field of its own, flag, which the base class does not see.
     */
    internal class ScreenLoadSpan(
        spanId: Int,
        composableName: String,
        timeCapture: EventTimeMetricCapture,
        val flag: Boolean
    ) : ComposeSpan(
        spanId = spanId,
        composableName = composableName,
        type = TYPE_SCREEN_LOAD,
        timeCapture = timeCapture
    )

    internal class ScreenRenderSpan(
        spanId: Int,
        composableName: String,
        timeCapture: EventTimeMetricCapture,
    ) : ComposeSpan(
        spanId = spanId,
        composableName = composableName,
        type = TYPE_SCREEN_RENDER,
        timeCapture = timeCapture
    )

    internal class CompositionSpan(
        spanId: Int,
        composableName: String,
        timeCapture: EventTimeMetricCapture
    ) : ComposeSpan(
        spanId = spanId,
        composableName = composableName,
        type = TYPE_COMPOSITION,
        timeCapture = timeCapture
    )

    internal class MeasuringSpan(
        spanId: Int,
        composableName: String,
        timeCapture: EventTimeMetricCapture
    ) : ComposeSpan(
        spanId = spanId,
        composableName = composableName,
        type = TYPE_MEASURING,
        timeCapture = timeCapture
    )

    internal class DrawSpan(
        spanId: Int,
        composableName: String,
        timeCapture: EventTimeMetricCapture
    ) : ComposeSpan(
        spanId = spanId,
        composableName = composableName,
        type = TYPE_DRAW,
        timeCapture = timeCapture
    )

    internal class LayoutSpan(
        spanId: Int,
        composableName: String,
        timeCapture: EventTimeMetricCapture
    ) : ComposeSpan(
        spanId = spanId,
        composableName = composableName,
        type = TYPE_LAYOUT,
        timeCapture = timeCapture
    )

    internal class RenderingSpan(
        spanId: Int,
        composableName: String,
        timeCapture: EventTimeMetricCapture
    ) : ComposeSpan(
        spanId = spanId,
        composableName = composableName,
        type = TYPE_RENDERING,
        timeCapture = timeCapture
    )

    /**
     * Type codes run from 0 to 6, one distinct value per subclass: ScreenLoadSpan takes 0 and
     * RenderingSpan takes 6, so changing a value changes what each subclass reports as its type.
     */
    internal companion object {
        const val TYPE_SCREEN_LOAD = 0
        const val TYPE_SCREEN_RENDER = 1
        const val TYPE_COMPOSITION = 2
        const val TYPE_MEASURING = 3
        const val TYPE_DRAW = 4
        const val TYPE_LAYOUT = 5
        const val TYPE_RENDERING = 6
    }
}
