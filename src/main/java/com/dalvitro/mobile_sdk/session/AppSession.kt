package com.dalvitro.mobile_sdk.session

import android.app.Application
import android.os.Build
import com.dalvitro.mobile_sdk.DalviTro
import com.dalvitro.mobile_sdk.api_data.ActivityReason
import com.dalvitro.mobile_sdk.api_data.ReportSender
import com.dalvitro.mobile_sdk.block.BlockContext
import com.dalvitro.mobile_sdk.business_logic.RequestSource
import com.dalvitro.mobile_sdk.configurations.PxHeader
import com.dalvitro.mobile_sdk.configurations.PxHeaderValue
import com.dalvitro.mobile_sdk.local_data.LocalDataKey
import com.dalvitro.mobile_sdk.local_data.PreferenceStore
import com.dalvitro.mobile_sdk.local_data.SharedPreferencesStore
import com.dalvitro.mobile_sdk.main.policy.HSPolicy
import com.dalvitro.mobile_sdk.models.DeviceFingerprintPayload
import com.dalvitro.mobile_sdk.models.NamedToken
import com.dalvitro.mobile_sdk.models.SessionInfo
import com.dalvitro.mobile_sdk.models.UserContext
import java.net.URL
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The SDK's session for one app id: it gets a token from the collector, gives the headers for the
 * app's requests, and handles the block responses met on them.
 */
internal class AppSession(application: Application, val appId: String, policy: HSPolicy) {

    val state = SessionState2()

    val mutex = Mutex()

    // Only the SharedPreferences store is in this build (see the README), so it serves both
    // storage methods.
    val storage: PreferenceStore = SharedPreferencesStore(application)

    private val sender = ReportSender()

    init {
        state.policy = policy
        state.sessionId = UUID.randomUUID().toString()
        state.startTime = Date().time
        state.enabled = true
        state.userProfile = DeviceFingerprintPayload(Build.VERSION.RELEASE ?: "", Build.FINGERPRINT ?: "", false, null, null, null)
    }

    /**
     * Sends the session to the collector, which answers with sid, vid and token; without a
     * collector the session keeps sending no token.
     */
    suspend fun checkSession(userContext: UserContext? = null) {
        val payload = mutex.withLock {
            val json = JSONObject()
            json.put("appId", appId)
            json.put("uuid", SessionManager.referenceId)
            json.put("sessionId", state.sessionId)
            json.put("os", PxHeaderValue.PX_ANDROID_VALUE.value())
            json.put("sdkVersion", DalviTro.sdkVersion())
            json.putOpt("vid", vid())
            json.putOpt("fp", state.userProfile?.buildEncodedPayload())
            json.putOpt("userId", storage.getString(LocalDataKey.USER_ID, appId))
            json.putOpt("oldUserId", userContext?.oldUserId)
            json.put("customParams", JSONObject(state.attributes as Map<*, *>))
            json.put("additionalData", JSONObject(state.extras as Map<*, *>))
            json
        }
        val answer = withContext(Dispatchers.IO) { sender.send("/api/v1/mobile/session", payload) } ?: return
        mutex.withLock {
            synchronized(state) {
                state.sessionInfo = SessionInfo(sid = answer.getString("sid"), vid = answer.getString("vid"), cookies = ArrayList<NamedToken>())
                state.headers[PxHeader.PX_AUTHORIZATION.value()] = answer.getString("token")
                state.counter++
            }
        }
    }

    suspend fun updateUserContext(userContext: UserContext) {
        checkSession(userContext)
    }

    fun vid(): String? = synchronized(state) { state.sessionInfo?.vid }

    /**
     * With withAuthorization the token header is added, or the no-token value before the collector
     * has answered.
     */
    fun sessionHeaders(withAuthorization: Boolean): HashMap<String, String> {
        val headers = hashMapOf(
            PxHeader.PX_OS.value() to PxHeaderValue.PX_ANDROID_VALUE.value(),
            PxHeader.PX_MOBILE_SDK_VERSION.value() to DalviTro.sdkVersion(),
            PxHeader.PX_UUID.value() to SessionManager.referenceId
        )
        if (withAuthorization) {
            headers[PxHeader.PX_AUTHORIZATION.value()] =
                synchronized(state) { state.headers[PxHeader.PX_AUTHORIZATION.value()] }
                    ?: PxHeaderValue.PX_AUTHORIZATION_NO_TOKEN.value()
        }
        return headers
    }

    /**
     * The policy's intercepted domains for this app id; an empty set means every domain.
     */
    fun interceptedDomains(): Set<String> = state.policy.automaticInterceptorPolicy.interceptedDomains(appId)

    fun isInterceptable(url: URL, source: RequestSource): Boolean {
        val domains = interceptedDomains()
        return state.enabled && (domains.isEmpty() || domains.contains(url.host))
    }

    /**
     * The block a response body carries for this app id, or null (see BlockContext for the shape).
     */
    fun blockFromResponse(url: URL, body: String): BlockContext? =
        try {
            BlockContext(JSONObject(body)).takeIf { it.blockAction() != null && it.appId == appId }
        } catch (e: Exception) {
            null
        }

    suspend fun blockRequest(blockContext: BlockContext, url: String, source: BlockSource): Boolean? =
        processBlock(blockContext, url, ChallengeTrigger.AUTOMATIC)

    /**
     * Reports the block to the collector and tells the app's request-blocked callbacks. Returns
     * whether the challenge was solved: no challenge screen ships with this SDK, so a block stays
     * unsolved (false, the challenge counts as cancelled).
     */
    suspend fun processBlock(blockContext: BlockContext, url: String?, trigger: ChallengeTrigger): Boolean? {
        mutex.withLock {
            state.blockState = blockContext
            state.paused = true
        }
        val report = JSONObject()
        report.put("appId", appId)
        report.put("sessionId", state.sessionId)
        report.put("reason", "BLOCKED")
        report.putOpt("vid", vid())
        report.putOpt("blockUuid", blockContext.uuid)
        report.putOpt("action", blockContext.blockAction())
        report.putOpt("url", url)
        report.put("trigger", trigger.name)
        withContext(Dispatchers.IO) { sender.send("/api/v1/mobile/activity", report) }
        DalviTro.requestBlocked(appId)
        mutex.withLock {
            state.blockState = null
            state.paused = false
        }
        return false
    }

    /**
     * Tells the collector why the session is active.
     */
    suspend fun reportActivity(reason: ActivityReason) {
        val report = JSONObject()
        report.put("appId", appId)
        report.put("sessionId", state.sessionId)
        report.put("reason", reason.name)
        report.putOpt("vid", vid())
        withContext(Dispatchers.IO) { sender.send("/api/v1/mobile/activity", report) }
    }

    /**
     * Reports a URL the app requested to the collector.
     */
    fun reportUrl(url: String) {
        val report = JSONObject()
        report.put("appId", appId)
        report.put("sessionId", state.sessionId)
        report.put("reason", "URL")
        report.putOpt("vid", vid())
        report.put("url", url)
        sender.send("/api/v1/mobile/activity", report)
    }

    fun registerOutgoingUrl(url: String) {
        CoroutineScope(Dispatchers.IO).launch { reportUrl(url) }
    }
}
