/*
 * Appends a token to the session's tokens while holding the mutex.
 */
package com.dalvitro.mobile_sdk.session

import kotlinx.coroutines.sync.withLock

private suspend fun AppSession.addToken(token: String) = mutex.withLock {
    tokens.add(token)
}
