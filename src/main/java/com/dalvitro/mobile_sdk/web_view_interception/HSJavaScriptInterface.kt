package com.dalvitro.mobile_sdk.web_view_interception

/**
 * The object DalviTro.setupWebView adds to a web view under the name "pxCaptcha"; _internal holds
 * what page script must not see.
 */
internal class HSJavaScriptInterface {
    val _internal = Internal()

    class Internal {
        var interceptor: WebViewInterceptor? = null
    }
}
