package ai.belmetor.library.model.v3Session

import ai.belmetor.library.sessionV3.di.SessionServiceLocator
import ai.belmetor.library.sessionV3.providers.BackgroundStateProvider

/**
 * represents the start time of the session in two values the wall time and the nano time
 * @param startNanoTime The start time in nano seconds.
 * @param backgroundMicroStartTime The start time in microseconds when the start was in background.
 * @param foregroundMicroStartTime The start time in microseconds when the start was in foreground.
 */
internal data class StartTime(
    val startNanoTime: Long,
    val backgroundMicroStartTime: Long,
    val foregroundMicroStartTime: Long,
) {
    /**
     * -1 marks the unused slot, so a start time has only one of the two microsecond values set.
     */
    val isInBackground: Boolean
        get() = foregroundMicroStartTime == -1L
    /**
     * Gives whichever microsecond slot is set. For example, StartTime(n, 1500, -1) yields 1500.
     */
    val microStartTime: Long
        get() = if (isInBackground) backgroundMicroStartTime else foregroundMicroStartTime

    companion object Factory {
        fun fromSessionEvent(
            sessionEvent: SessionEvent,
            backgroundStateProvider: BackgroundStateProvider = SessionServiceLocator.getBackgroundStateProvider(),
        ): StartTime {
            val microStartTime = sessionEvent.microTime
            val nanoStartTime = sessionEvent.nanoTime

            // When the provider reports background, the event's micro time goes into the
            // background slot and the foreground slot is -1. Otherwise the reverse.
            return if (backgroundStateProvider.isAppInBackground()) {
                createInForeground(
                    nanoStartTime,
                    microStartTime,
                )
            } else {
                createInBackground(
                    nanoStartTime,
                    microStartTime,
                )
            }
        }

        private fun createInForeground(nanoStartTime: Long, microStartTime: Long): StartTime {
            return StartTime(nanoStartTime, microStartTime, -1L)
        }

        private fun createInBackground(nanoStartTime: Long, microStartTime: Long): StartTime {
            return StartTime(nanoStartTime, -1L, microStartTime)
        }
    }

    /**
     * Only the set slot is written, so the map gets exactly one of "fs" or "bs".
     */
    internal fun toMap(map: MutableMap<String, Any?>): MutableMap<String, Any?> {
        if (foregroundMicroStartTime != -1L) map["fs"] =
            foregroundMicroStartTime
        if (backgroundMicroStartTime != -1L) map["bs"] =
            backgroundMicroStartTime
        return map
    }
}
