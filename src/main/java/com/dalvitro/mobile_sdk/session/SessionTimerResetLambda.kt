/*
 * Clears the session's timer under its mutex, then launches SessionHeartbeatLambda on the Default
 * dispatcher without waiting for it to finish.
 */
package com.dalvitro.mobile_sdk.session

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

internal class SessionTimerResetLambda(private val owner: AppSession) {
    suspend fun invoke() {
        owner.mutex.withLock { owner.timer = null }
        CoroutineScope(Dispatchers.Default).launch { SessionHeartbeatLambda(owner).invoke() }
    }
}
