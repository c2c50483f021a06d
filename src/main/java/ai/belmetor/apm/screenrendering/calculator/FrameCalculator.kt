/*
 * Turns one FrameMetrics report for a window into a CalculatedFrame holding a wall-clock start
 * time in micros, the rendering time in micros, and slow and frozen flags. calculateFrame runs the
 * steps in order: it sums the stage durations, derives the allowed frame budget from the display
 * refresh rate plus a configured tolerance, picks a start time, then classifies the frame. The
 * start time comes from the intended vsync timestamp, or on older releases from the
 * Choreographer's last frame time read by reflection. If neither can be read, it falls back to now
 * minus the rendering time. accumulatedFrameTime carries the previous frame's end across calls, so
 * start times never go backwards.
 */
package ai.belmetor.apm.screenrendering.calculator

import ai.belmetor.apm.configuration.ApmConfigurationProvider
import ai.belmetor.apm.logger.APMLogger
import ai.belmetor.apm.screenrendering.models.CalculatedFrame
import ai.belmetor.apm.screenrendering.models.FrameTiming
import ai.belmetor.apm.screenrendering.utils.DisplayUtils
import ai.belmetor.library.util.threading.PoolProvider

import android.os.Build
import android.view.Choreographer
import android.view.FrameMetrics
import android.view.Window

import java.lang.reflect.Field
import java.util.concurrent.TimeUnit
import kotlin.math.max

internal class FrameCalculator(
    private val apmConfigurationProvider: ApmConfigurationProvider,
) {
    private var lastFrameDuration = 0L
    /**
     * End of the last computed frame in nanos, which is its start plus its rendering time. It is
     * only read and written inside synchronized(this) in computeFrameDuration.
     */
    private var accumulatedFrameTime = 0L
    private val oneSecondInMicros = TimeUnit.SECONDS.toMicros(1)

    /**
     * Written on the main thread by initChoreographer and read on whichever thread calls
     * calculateFrame. It stays null until the posted task has run, so until then
     * getLastFrameTimeNanos returns -1.
     */
    @Volatile
    private var choreographer: Choreographer? = null
    private var frameTimestampField: Field? = null

    init {
        // Choreographer.getInstance() returns the instance bound to the calling thread's looper,
        // so it is fetched on the main thread.
        PoolProvider.postMainThreadTask {
            initChoreographer(this)
        }
        try {
            val field = Choreographer::class.java.getDeclaredField("mLastFrameTimeNanos")
            field.isAccessible = true
            frameTimestampField = field
        } catch (e: NoSuchFieldException) {
            APMLogger.logSDKError(
                "Unable to get the frame timestamp from the choreographer",
                e,
            )
        }
    }

    private fun getFrameTimings(
        hostWindow: Window,
        frameMetrics: FrameMetrics,
    ): Triple<Long, Long, Long> {
        val refreshRate =
            DisplayUtils.getRefreshRate(hostWindow)

        val frameTimeInMicros = apmConfigurationProvider.getFrameDelayToleranceInMicros()
        // Budget in micros: at 60 Hz, 1_000_000 / 60 gives 16_666, and the configured tolerance is
        // added to that.
        val frameDuration = (this.oneSecondInMicros / refreshRate).toLong() + frameTimeInMicros
        val totalRenderingTime = sumFrameMetrics(frameMetrics)
        val totalRenderingTimeInMicros = TimeUnit.NANOSECONDS.toMicros(totalRenderingTime)
        return Triple(frameDuration, totalRenderingTime, totalRenderingTimeInMicros)
    }

    private fun isFrozenFrame(totalRenderingTime: Long): Boolean =
        totalRenderingTime >= FROZEN_FRAME_THRESHOLD_IN_MICROS

    private fun isFrameDelayed(
        totalRenderingTime: Long,
        frameDuration: Long,
    ): Boolean =
        totalRenderingTime > frameDuration

    fun calculateFrame(
        window: Window,
        frameMetrics: FrameMetrics,
    ): CalculatedFrame {
        val currentTimeNanos = System.nanoTime()
        val (frameDuration, totalRenderingTime, totalRenderingTimeInMicros) =
            getFrameTimings(window, frameMetrics)

        val frameStartTimeNanos =
            computeFrameDuration(frameMetrics, currentTimeNanos, totalRenderingTime)

        // Passes the micros rendering time so that it matches the micros budget and threshold; the
        // nanos value is only used for the start time.
        val (isDelayed, isFrozen) = checkFrameState(totalRenderingTimeInMicros, frameDuration)

        val frameStartMillis = elapsedSinceMicros(frameStartTimeNanos)

        return CalculatedFrame(
            jankFrame =
                FrameTiming(
                    frameStartMillis,
                    totalRenderingTimeInMicros,
                ),
            isSlow = isDelayed,
            isFrozen = isFrozen,
        )
    }

    // Converts a System.nanoTime() based timestamp to wall-clock time in micros.
    private fun elapsedSinceMicros(frameStartTimeNanos: Long): Long {
        // Example: a start 5_000_000 ns ago gives 5 ms, so the result is (current millis minus 5)
        // times 1000, and sub-millisecond precision is dropped.
        val elapsedMillis = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - frameStartTimeNanos)
        return TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis() - elapsedMillis)
    }

    // Start timestamp of the frame in nanos, or -1 when it can't be read.
    private fun getFrameDuration(frameMetrics: FrameMetrics): Long =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            frameMetrics.getMetric(FrameMetrics.INTENDED_VSYNC_TIMESTAMP)
        } else {
            getLastFrameTimeNanos()
        }

    private fun computeFrameDuration(
        frameMetrics: FrameMetrics,
        currentTimeNanos: Long,
        totalRenderingTime: Long,
    ): Long {
        var fd = getFrameDuration(frameMetrics)
        // A negative value means no timestamp was available, so the start is estimated as the
        // capture time minus the nanos rendering time.
        if (fd < 0) {
            fd = currentTimeNanos - totalRenderingTime
        }
        return synchronized(this) {
            // Clamps the start to the previous frame's end. With fd 900_000, a previous end of
            // 1_000_000 and rendering of 200_000, the start is 1_000_000 and the stored end
            // becomes 1_200_000.
            val frameDuration2 = max(fd, accumulatedFrameTime)
            lastFrameDuration = frameDuration2
            accumulatedFrameTime = totalRenderingTime + frameDuration2
            frameDuration2
        }
    }

    private fun getLastFrameTimeNanos(): Long {
        val lastFrameTimeNanos =
            choreographer?.let {
                try {
                    frameTimestampField?.get(it) as? Long
                } catch (e: IllegalAccessException) {
                    null
                }
            }

        // -1 covers a null choreographer, a field that could not be found, a value that is not a
        // Long, and a refused access.
        return lastFrameTimeNanos ?: -1
    }

    /**
     * Returns nanos summed over these six stages only.
     */
    private fun sumFrameMetrics(frameMetrics: FrameMetrics): Long {
        val metrics =
            listOf(
                FrameMetrics.UNKNOWN_DELAY_DURATION,
                FrameMetrics.INPUT_HANDLING_DURATION,
                FrameMetrics.ANIMATION_DURATION,
                FrameMetrics.LAYOUT_MEASURE_DURATION,
                FrameMetrics.DRAW_DURATION,
                FrameMetrics.SYNC_DURATION,
            )
        var totalDuration = 0L
        for (metric in metrics) {
            totalDuration += frameMetrics.getMetric(metric)
        }
        return totalDuration
    }

    private fun checkFrameState(
        totalRenderingTime: Long,
        frameDuration: Long,
    ): Pair<Boolean, Boolean> {
        val isDelayed =
            isFrameDelayed(
                totalRenderingTime = totalRenderingTime,
                frameDuration = frameDuration,
            )
        // A frame is frozen only when it is also slow and its rendering took at least 700_000
        // micros.
        val isFrozen =
            isDelayed &&
                isFrozenFrame(totalRenderingTime)
        return Pair(isDelayed, isFrozen)
    }

    companion object {
        private const val FROZEN_FRAME_THRESHOLD_IN_MICROS = 700_000

        private fun initChoreographer(frameCalculator: FrameCalculator) {
            frameCalculator.choreographer = Choreographer.getInstance()
        }
    }
}
