package ai.belmetor.apm.handler.uitrace.uiloading

import ai.belmetor.apm.cache.model.UiLoadingMetric
import ai.belmetor.apm.configuration.ApmConfigurationProvider
import ai.belmetor.apm.model.EventTimeMetricCapture

/**
 * Keeps the moments of one screen's stages: the activity's data points 0-8 (pre, on and post
 * create, start and resume) and its reported end (9). The metric has the create, start and resume
 * stages ("ac_on_c", "ac_on_st", "ac_on_r"), each from its first point to the first point of the
 * next (the resume to its last point), and the reported end ("esl") from the end of the resume.
 */
internal class UiLoadingMetricHandlerImpl(
    private val configurationProvider: ApmConfigurationProvider
) : UiLoadingMetricHandler {

    private val points = arrayOfNulls<EventTimeMetricCapture>(END_STAGE + 1)

    @Synchronized
    override fun setMetric(stage: Int, metric: EventTimeMetricCapture) {
        if (stage in points.indices) points[stage] = metric
    }

    /**
     * Sets the reported end; returns its stage, or null when the end stage is off.
     */
    @Synchronized
    override fun setMetric(metric: EventTimeMetricCapture): Int? =
        END_STAGE.takeIf { isStageEnabled(it) }?.also { points[it] = metric }

    override fun isStageEnabled(stage: Int): Boolean =
        stage in 0 until END_STAGE || stage == END_STAGE && configurationProvider.isEndScreenLoadingFeatureAvailable()

    @Synchronized
    override fun getCachedMetric(): UiLoadingMetric? {
        val first = points.firstOrNull { it != null } ?: return null
        val resumeEnd = lastOf(2)
        val end = points[END_STAGE] ?: resumeEnd ?: points.last { it != null }!!
        val stages = LinkedHashMap<String, Long>()
        stages.putStage("ac_on_c", firstOf(0), firstOf(1))
        stages.putStage("ac_on_st", firstOf(1), firstOf(2))
        stages.putStage("ac_on_r", firstOf(2), resumeEnd)
        stages.putStage("esl", resumeEnd, points[END_STAGE])
        return UiLoadingMetric().apply {
            startUptimeMillis = first.timeStampMicro
            endUptimeMillis = end.microTime - first.microTime
            addMetricsValues(stages)
        }
    }

    private fun firstOf(stage: Int) = (stage * 3 until stage * 3 + 3).firstNotNullOfOrNull { points[it] }

    private fun lastOf(stage: Int) = (stage * 3 + 2 downTo stage * 3).firstNotNullOfOrNull { points[it] }

    private fun MutableMap<String, Long>.putStage(name: String, from: EventTimeMetricCapture?, to: EventTimeMetricCapture?) {
        if (from == null || to == null) return
        put("${name}_mus_st", from.timeStampMicro)
        put("${name}_mus", to.microTime - from.microTime)
    }

    private companion object {
        const val END_STAGE = 9
    }
}
