/*
 * Creates at most one Timer per session under the session's mutex, skipping the work while one is
 * already set. It posts to the main looper a step that schedules a single SessionTimerTask to run
 * after 5000 ms. Exceptions while creating or posting the timer are swallowed, and in that case
 * the field may stay null.
 */
package com.dalvitro.mobile_sdk.session

import android.os.Handler
import android.os.Looper
import java.util.Timer
import kotlinx.coroutines.sync.withLock

internal class SessionTimerStarter(private val owner: AppSession) {
    suspend fun invoke() {
        owner.mutex.withLock {
            if (owner.timer == null) {
                try {
                    val timer = Timer()
                    owner.timer = timer
                    Handler(Looper.getMainLooper()).post { schedulePing(timer, owner) }
                } catch (_: Exception) { }
            }
        }
    }

    private companion object {
        private fun schedulePing(timer: Timer, session: AppSession) {
            val task = SessionTimerTask(session)
            timer.schedule(task, 5000L)
        }
    }
}
