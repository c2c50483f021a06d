/*
 * A stage map that is null or empty fails at once. Otherwise every key in requiredMetricKeys must
 * map to a non-null value greater than zero.
 */
package ai.belmetor.apm.screenloading.validator

import ai.belmetor.apm.cache.model.CachedScreenLoadingMetric
import ai.belmetor.apm.sanitization.ApiValidator

/**
 * Validates that a cached screen loading metric has a positive value for every required stage.
 */
internal class ScreenLoadingMetricsValidator : ApiValidator<CachedScreenLoadingMetric> {
    override fun isValid(item: CachedScreenLoadingMetric): Boolean {
        val metrics = item.getStages()

        if (metrics.isNullOrEmpty()) return false

        // The check stops at the first missing or non-positive stage. A map that holds every key,
        // with one of them set to 0, still fails.
        return requiredMetricKeys.asSequence()
            .map { item.getStages()?.get(it) }
            .all { value -> value != null && value > 0 }
    }

    /**
     * This is declared after isValid but initialized when the object is constructed, so it is
     * already set whenever isValid runs.
     */
    private val requiredMetricKeys = arrayOf(
        "ac_on_c_mus",
        "ac_on_st_mus",
        "ac_on_r_mus",
        "ac_on_c_mus_st",
        "ac_on_st_mus_st",
        "ac_on_r_mus_st",
    )
}
