package ai.belmetor.library.util

import kotlin.random.Random

object PercentageUtils {
    /** A random place in (0, max]. */
    @JvmStatic
    fun generatePercentage(max: Double): Double = max - Random.nextDouble(0.0, max)
}
