/*
 * Scales a point's length from the origin by the screen's pixel diagonal, via the root of a
 * squared-length ratio.
 */
package ai.belmetor.apm.util

import android.util.DisplayMetrics
import kotlin.math.pow
import kotlin.math.sqrt

fun getScreenDiagonal(x: Double, y: Double, screenDisplayMetrics: DisplayMetrics): Double =
    distance(
        x, y, screenDisplayMetrics.widthPixels.toDouble(), screenDisplayMetrics.heightPixels.toDouble()
    )

fun squaredDistanceRatio(x1: Double, y1: Double, x2: Double, y2: Double): Double =
    sumOfSquares(x1, y1) / sumOfSquares(x2, y2)

/**
 * Example: (3, 4) against (6, 8) gives 25 / 100 = 0.25, so 0.5.
 */
fun distance(x1: Double, y1: Double, x2: Double, y2: Double): Double =
    sqrt(squaredDistanceRatio(x1, y1, x2, y2))

fun sumOfSquares(x: Double, y: Double): Double =
    x.pow(2) + y.pow(2)
