/*
 * Replaces the session's attributes map with the given headers while holding that session's mutex.
 */
package com.dalvitro.mobile_sdk.session

import kotlinx.coroutines.sync.withLock

internal class SessionMapUpdateLambda(
    private val owner: AppSession,
    private val newHeaders: HashMap<String, String>,
) {
    suspend fun invoke() {
        owner.mutex.withLock { owner.state.attributes = newHeaders }
    }
}
