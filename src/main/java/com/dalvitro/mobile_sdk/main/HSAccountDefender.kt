/*
 * Public entry points that tie a user's identity and extra data to the session registered for an
 * app id. Each method first verifies the app id through SessionManager and throws when no session
 * was started for it. User ids live in the session's storage under USER_ID and OLD_USER_ID, and
 * setAdditionalData reads back what setUserId wrote there. Follow-up cookie, token and session
 * start tasks run on the default dispatcher and are not awaited.
 */
package com.dalvitro.mobile_sdk.main

import androidx.annotation.Keep
import com.dalvitro.mobile_sdk.DalviTroErrorType
import com.dalvitro.mobile_sdk.doctor_app.DoctorApp
import com.dalvitro.mobile_sdk.doctor_app.model.DoctorAppFlags
import com.dalvitro.mobile_sdk.local_data.LocalDataKey
import com.dalvitro.mobile_sdk.models.UserContext
import com.dalvitro.mobile_sdk.session.CookieClearTask
import com.dalvitro.mobile_sdk.session.SessionManager
import com.dalvitro.mobile_sdk.session.SessionStartLambda
import com.dalvitro.mobile_sdk.session.SetAdditionalDataJob
import com.dalvitro.mobile_sdk.session.TokenClearTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@Keep
public object HSAccountDefender {

    @Throws(Exception::class)
    public fun registerOutgoingUrlRequest(url: String, appId: String?) {
        // Throws when the app id fails verification or no session exists for it; otherwise the URL
        // is handed to that session.
        SessionManager.verifyAppId(appId)
        val session = SessionManager.sessionFor(appId)
            ?: throw Exception(DalviTroErrorType.START_WAS_NOT_CALLED.message())
        session.registerOutgoingUrl(url)
    }

    @Throws(Exception::class)
    public fun setAdditionalData(parameters: HashMap<String, String>, appId: String?) {
        SessionManager.verifyAppId(appId)
        // Both flags are set before the session lookup, so they stay set even when the lookup
        // below throws.
        DoctorAppFlags.additionalDataSet = true

        val doctorApp = DoctorApp.instance
        doctorApp?.flags?.config?.hasAdditionalData = true

        val session = SessionManager.sessionFor(appId)
            ?: throw Exception(DalviTroErrorType.START_WAS_NOT_CALLED.message())

        // Entries are copied into a new map, so later edits to the caller's map do not reach the
        // job.
        val mParameters = hashMapOf<String, String>()
        for (p in parameters) {
            mParameters[p.key] = p.value
        }

        // Blocks the calling thread until the additional data job completes.
        runBlocking {
            SetAdditionalDataJob(appSession = session, parameters = mParameters).invoke()
        }

        val userId = session.storage.getString(LocalDataKey.USER_ID, session.appId)
            .takeUnless { it.isNullOrEmpty() }

        // A session start is launched only when a non-empty user id is already stored; it runs on
        // the default dispatcher and is not awaited.
        userId?.let { nnUserId ->
            val userContext = UserContext(userId = nnUserId)
            CoroutineScope(Dispatchers.Default).launch {
                SessionStartLambda(session = session, model = userContext).invoke()
            }
        }
    }

    /**
     * Send the user's identity
     *
     * @param userId unique identifier for a logged-in user
     * @param appId app id of the session
     **/
    @Throws(Exception::class)
    public fun setUserId(userId: String?, appId: String?) {
        SessionManager.verifyAppId(appId)
        val session = SessionManager.sessionFor(appId)
            ?: throw Exception(DalviTroErrorType.START_WAS_NOT_CALLED.message())

        // An empty string counts as no user id, the same as null.
        val uId = userId.takeUnless { it.isNullOrEmpty() }

        val existingUserId = session.storage
            .getString(LocalDataKey.USER_ID, session.appId)
            .takeUnless { it.isNullOrEmpty() }

        // New id with none stored saves it and clears cookies; a different id moves the stored one
        // to OLD_USER_ID and clears tokens; a null or empty id with one stored clears it; the same
        // id, or none on both sides, changes nothing. Example: stored "a", given "b" stores
        // OLD_USER_ID "a" and USER_ID "b" and launches TokenClearTask with both.
        if (uId != null) {
            if (existingUserId == null) {
                // new user id
                session.storage.putString(
                    value = uId,
                    key = LocalDataKey.USER_ID,
                    appId = session.appId
                )
                val userContext =
                    UserContext(userId = uId)
                CoroutineScope(Dispatchers.Default).launch {
                    CookieClearTask(appSession = session, userContext = userContext).invoke()
                }
            } else if (uId != existingUserId) {
                // user id changed
                session.storage.putString(
                    value = existingUserId,
                    key = LocalDataKey.OLD_USER_ID,
                    appId = session.appId
                )
                session.storage.putString(
                    value = uId,
                    key = LocalDataKey.USER_ID,
                    appId = session.appId
                )
                val userContext = UserContext(
                    userId = uId,
                    oldUserId = existingUserId
                )
                CoroutineScope(Dispatchers.Default).launch {
                    TokenClearTask(appSession = session, userContext = userContext).invoke()
                }
            }
        } else if (existingUserId != null) {
            // set user id to null
            session.storage.putString(
                value = existingUserId,
                key = LocalDataKey.OLD_USER_ID,
                appId = session.appId
            )
            session.storage.putString(
                value = null,
                key = LocalDataKey.USER_ID,
                appId = session.appId
            )
        }
    }
}
