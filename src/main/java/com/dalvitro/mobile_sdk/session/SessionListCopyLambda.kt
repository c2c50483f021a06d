/*
 * Snapshots SessionManager's session list under its mutex into the reference, letting callers
 * iterate without holding the lock.
 */
package com.dalvitro.mobile_sdk.session

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.withLock

internal class SessionListCopyLambda(private val sourceRef: Ref.ObjectRef<ArrayList<AppSession>>) {
    suspend fun invoke() {
        SessionManager.mutex.withLock { sourceRef.element = SessionManager.sessions.clone() as ArrayList<AppSession> }
    }
}
