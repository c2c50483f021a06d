package com.dalvitro.mobile_sdk.web_view_interception

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The client DalviTro.setupWebView puts on a web view; page events go on to the app's own client.
 */
internal class InterceptingWebViewClient : WebViewClient() {
    var interceptor: WebViewInterceptor? = null

    var originalClient: WebViewClient? = null

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
        originalClient?.shouldOverrideUrlLoading(view, request) ?: false

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        originalClient?.onPageStarted(view, url, favicon)
    }

    override fun onPageFinished(view: WebView, url: String?) {
        originalClient?.onPageFinished(view, url)
    }
}
