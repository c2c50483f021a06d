package com.dalvitro.mobile_sdk.session

import android.app.Application
import com.dalvitro.mobile_sdk.DalviTroErrorType
import com.dalvitro.mobile_sdk.business_logic.RequestSource
import com.dalvitro.mobile_sdk.main.policy.HSPolicy
import com.dalvitro.mobile_sdk.requests_interceptor.RequestInterceptor2
import com.dalvitro.mobile_sdk.web_view_interception.WebViewInterceptor
import java.net.URL
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The sessions started by DalviTro.start, one per app id.
 */
internal object SessionManager {

    val sessions = ArrayList<AppSession>()

    /**
     * Identifies this app run to the collector (header X-DT-UUID).
     */
    val referenceId: String = UUID.randomUUID().toString()

    val webViewInterceptor = WebViewInterceptor()

    /**
     * When the SDK was loaded; DeviceMotionSensor times its samples from here.
     */
    val startDate = Date()

    /**
     * A repeated start replaces the sessions of the same app ids. Each new session checks in with
     * the collector in the background.
     */
    fun initialize(application: Application, appIds: ArrayList<String>, policy: HSPolicy) {
        appIds.forEach { verifyAppId(it) }
        val started = appIds.map { AppSession(application, it, policy.copy()) }
        synchronized(sessions) {
            sessions.removeAll { old -> appIds.contains(old.appId) }
            sessions.addAll(started)
        }
        // Interception is on from here: the request interceptor finds its sessions through these.
        RequestInterceptor2.primarySessionRegistry = this
        RequestInterceptor2.secondarySessionRegistry = this
        started.forEach { session ->
            CoroutineScope(Dispatchers.IO).launch { session.checkSession() }
        }
    }

    fun verifyAppId(appId: String?) {
        if (appId != null && appId.isBlank()) {
            throw Exception(DalviTroErrorType.INVALID_APP_ID.message())
        }
    }

    /**
     * Without an app id this is the first session started.
     */
    fun sessionFor(appId: String?): AppSession? = synchronized(sessions) {
        if (appId == null) sessions.firstOrNull() else sessions.firstOrNull { it.appId == appId }
    }

    fun findById(id: String): AppSession? = synchronized(sessions) {
        sessions.firstOrNull { it.state.sessionId == id }
    }

    /**
     * The session whose intercepted domains hold the URL's host, else the first one that
     * intercepts every domain.
     */
    fun findByUrl(url: URL, source: RequestSource): AppSession? = synchronized(sessions) {
        sessions.firstOrNull { it.interceptedDomains().contains(url.host) }
            ?: sessions.firstOrNull { it.interceptedDomains().isEmpty() }
    }
}
