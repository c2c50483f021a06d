package ai.belmetor.apm.model

import java.util.concurrent.TimeUnit

/**
 * One captured moment: the wall clock in microseconds and the monotonic clock.
 */
class EventTimeMetricCapture {
    val timeStampMicro: Long = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis())
    val nanoTime: Long = System.nanoTime()
    val timeStampMillis: Long
        get() = TimeUnit.MICROSECONDS.toMillis(timeStampMicro)
    val microTime: Long
        get() = TimeUnit.NANOSECONDS.toMicros(nanoTime)
}
