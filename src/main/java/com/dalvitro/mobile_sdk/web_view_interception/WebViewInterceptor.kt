package com.dalvitro.mobile_sdk.web_view_interception

import java.util.concurrent.locks.ReentrantLock

/**
 * The web views set up through DalviTro.setupWebView; webViewsLock guards the list.
 */
internal class WebViewInterceptor {
    val webViewsLock = ReentrantLock()

    val webViewHolders = ArrayList<WebViewHolder>()
}
