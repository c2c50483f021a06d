package com.garvatro.components.core.threedsecure.webview

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/** The WebView the challenge page runs in (the issuer's pages need JavaScript and storage). */
@SuppressLint("SetJavaScriptEnabled")
internal class ThreeDSWebView(context: Context) : WebView(context) {
    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        isFocusable = true
        isFocusableInTouchMode = true
    }
}

/**
 * Hands every URL the challenge navigates to to urlHandler; a URL it handles (the end of the
 * challenge) is not loaded.
 */
internal class ThreeDSWebViewClient(
    private val urlHandler: (String) -> Boolean
) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
        urlHandler(request.url.toString())

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean = urlHandler(url)
}
