package com.dalvitro.mobile_sdk.web_view_interception

import android.webkit.WebView

/**
 * A web view registered through DalviTro.setupWebView.
 */
internal class WebViewHolder(val webView: WebView)
