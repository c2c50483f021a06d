/*
 * Public entry point: start passes app ids and a policy to SessionManager.initialize, setupWebView
 * ties a web view to the shared interceptor, vid reads a session's vid, and a per-app-id callback
 * registry is shared by the register, unregister and requestBlocked methods under one monitor.
 */
package com.dalvitro.mobile_sdk

import android.annotation.SuppressLint
import android.app.Application
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.annotation.Keep

import com.dalvitro.mobile_sdk.main.HSAccountDefender
import com.dalvitro.mobile_sdk.main.HSBotDefender
import com.dalvitro.mobile_sdk.main.policy.HSPolicy
import com.dalvitro.mobile_sdk.session.SessionManager
import com.dalvitro.mobile_sdk.web_view_interception.HSJavaScriptInterface
import com.dalvitro.mobile_sdk.web_view_interception.InterceptingWebViewClient
import com.dalvitro.mobile_sdk.web_view_interception.WebViewHolder
import java.util.UUID

@Keep
object DalviTro {
    val BD: HSBotDefender = HSBotDefender

    val AD: HSAccountDefender = HSAccountDefender

    fun sdkVersion(): String = "4.1.0"

    @SuppressLint("SetJavaScriptEnabled")
    fun setupWebView(webView: WebView, webViewClient: WebViewClient?) {
        val interceptor = SessionManager.webViewInterceptor
        // Register the web view once with the interceptor
        interceptor.webViewsLock.lock()
        // Holders are matched by web view equality, so a second call for the same view adds no
        // holder, though the steps below still run again.
        val holder = interceptor.webViewHolders.firstOrNull { it.webView == webView }
        if (holder == null) {
            interceptor.webViewHolders.add(WebViewHolder(webView))
        }
        interceptor.webViewsLock.unlock()

        val client = InterceptingWebViewClient()
        client.interceptor = interceptor
        // The caller's client, possibly null, is stored on the intercepting client, which becomes
        // the web view's client.
        client.originalClient = webViewClient
        webView.webViewClient = client
        webView.settings.javaScriptEnabled = true

        val javaScriptInterface = HSJavaScriptInterface()
        javaScriptInterface._internal.interceptor = interceptor
        // Page script reaches this interface under the name pxCaptcha, which needs JavaScript
        // enabled above.
        webView.addJavascriptInterface(javaScriptInterface, "pxCaptcha")
    }

    @Throws(Exception::class)
    fun start(application: Application, appId: String, policy: HSPolicy) {
        // Wrapping the id in a one-element list lets both overloads share one path.
        SessionManager.initialize(application, arrayListOf(appId), policy)
    }

    @Throws(Exception::class)
    fun start(application: Application, appIds: ArrayList<String>, policy: HSPolicy) {
        SessionManager.initialize(application, appIds, policy)
    }

    /**
     * LinkedHashMap keeps registration order, which is the order requestBlocked runs the
     * callbacks.
     */
    private val requestBlockedCallbacks = HashMap<String, LinkedHashMap<String, () -> Unit>>()

    /**
     * The callback runs, on the thread that met the block, each time a request of this app id is
     * blocked. The returned id unregisters it.
     */
    fun registerCallbackForRequestBlockedEvent(appId: String, callback: () -> Unit): String {
        val registrationId = UUID.randomUUID().toString()
        synchronized(requestBlockedCallbacks) {
            requestBlockedCallbacks.getOrPut(appId) { LinkedHashMap() }[registrationId] = callback
        }
        return registrationId
    }

    fun unregisterCallbackForRequestBlockedEvent(appId: String, registrationId: String) {
        synchronized(requestBlockedCallbacks) {
            // Unknown app ids or registration ids are ignored.
            requestBlockedCallbacks[appId]?.remove(registrationId)
        }
    }

    internal fun requestBlocked(appId: String) {
        val callbacks = synchronized(requestBlockedCallbacks) {
            // The callbacks are copied under the lock and run after it is released, so they may
            // register or unregister without disturbing the loop. An app id with no entry returns
            // at once.
            requestBlockedCallbacks[appId]?.values?.toList()
        } ?: return
        callbacks.forEach { it() }
    }

    fun vid(appId: String? = null): String? {
        return SessionManager.sessionFor(appId)?.vid()
    }
}
