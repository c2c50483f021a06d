/*
 * Captures a monotonic nanoTime and a wall-clock millisecond stamp at construction. Durations
 * between two captures use only the monotonic value.
 */
package ai.belmetor.library.model

import java.util.concurrent.TimeUnit

open class TimeCapture {
    val timeNano: Long = System.nanoTime()
    val timeStampMs: Long = System.currentTimeMillis()

    open fun getTimeMus(): Long = TimeUnit.NANOSECONDS.toMicros(timeNano)

    open fun getTimeStampMus(): Long = TimeUnit.MILLISECONDS.toMicros(timeStampMs)
    /**
     * Negative when other was captured later.
     */
    fun getDurationNanoFrom(other: TimeCapture): Long {
        return timeNano - other.timeNano
    }

    fun getDurationMsStartingFrom(other: TimeCapture): Long =
            TimeUnit.NANOSECONDS.toMillis(this.getDurationNanoFrom(other))

    fun getDurationMusStartingFrom(other: TimeCapture): Long =
            TimeUnit.NANOSECONDS.toMicros(this.getDurationNanoFrom(other))
}
