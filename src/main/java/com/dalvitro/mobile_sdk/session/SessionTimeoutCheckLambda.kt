package com.dalvitro.mobile_sdk.session

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.withLock

internal class SessionTimeoutCheckLambda(private val expiredRef: Ref.BooleanRef) {
    suspend fun invoke() {
        SessionManager.timestampMutex.withLock {
            val now = System.currentTimeMillis()
            // Expired once 95% of the 300000 ms interval has passed since the last save
            val isExpired = (now - SessionManager.lastSaveTime) >= 300000L * 0.95
            expiredRef.element = isExpired
            // The threshold is 285000 ms; resetting lastSaveTime under the lock means one caller
            // per interval sees true.
            if (isExpired) SessionManager.lastSaveTime = now
        }
    }
}
