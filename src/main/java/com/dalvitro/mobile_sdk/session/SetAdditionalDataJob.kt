package com.dalvitro.mobile_sdk.session

import kotlinx.coroutines.sync.withLock

/**
 * Keeps the host app's additional data on the session; the next session check sends it.
 */
internal class SetAdditionalDataJob(
    private val appSession: AppSession,
    private val parameters: HashMap<String, String>,
) {
    suspend fun invoke() {
        appSession.mutex.withLock { appSession.state.extras = parameters }
    }
}
