/*
 * Under the session mutex, puts a named token in place of any same-named cookies and stores a new
 * SessionInfo with the old sid and vid; without session info nothing happens.
 */
package com.dalvitro.mobile_sdk.session

import com.dalvitro.mobile_sdk.models.NamedToken
import com.dalvitro.mobile_sdk.models.SessionInfo
import kotlinx.coroutines.sync.withLock

private suspend fun AppSession.updateCookie(cookie: NamedToken) {
    mutex.withLock {
        state.sessionInfo?.let { info ->
            // Replace the cookie that has the same name
            val list = mutableListOf<NamedToken>()
            // A name not yet listed is not added, and the order is kept.
            for (existing in info.cookies) {
                if (existing.name == cookie.name) {
                    list.add(cookie)
                } else {
                    list.add(existing)
                }
            }

            updateSessionInfo(
                SessionInfo(
                    sid = info.sid,
                    vid = info.vid,
                    cookies = list
                )
            )
        }
    }
}
