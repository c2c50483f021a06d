/*
 * Runs on the Timer's thread, blocking it until SessionTimerResetLambda has cleared the session's
 * timer.
 */
package com.dalvitro.mobile_sdk.session

import java.util.TimerTask
import kotlinx.coroutines.runBlocking

internal class SessionTimerTask(private val session: AppSession) : TimerTask() {
    override fun run() {
        runBlocking { SessionTimerResetLambda(session).invoke() }
    }
}
