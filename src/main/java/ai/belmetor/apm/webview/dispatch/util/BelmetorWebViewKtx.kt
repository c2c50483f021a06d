@file:TransformationClass

package ai.belmetor.apm.webview.dispatch.util

import ai.belmetor.apm.webview.dispatch.BelmetorWebViewClient
import ai.belmetor.library.transform.TransformationClass
import ai.belmetor.library.transform.TransformationMethod

import android.os.Build
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Version-safe extension functions, that route the call through [BelmetorWebViewClient] instead.
 * This will also automatically inject our webviewClient into the webview. Only on
 * [Build.VERSION_CODES.O] and above is our webviewClient loaded. Otherwise, the call skips the client,
 * and acts as is.
 */
private val isOreoOrAbove
    get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

/**
 * The client is notified before the real load is issued; below Oreo the load goes straight through
 * with no client involved.
 */
@TransformationMethod
internal fun WebView.belmetorLoadData(
    data: String?,
    mimeType: String?,
    encoding: String?,
) {
    if (isOreoOrAbove) getOrWrapWebViewClient().dispatchDataLoad(this, data, mimeType, encoding)
    WebViewDelegator.loadData(this, data, mimeType, encoding)
}

@TransformationMethod
internal fun WebView.belmetorLoadDataWithBaseURL(
    baseUrl: String?,
    data: String?,
    mimeType: String?,
    encoding: String?,
    historyUrl: String?,
) {
    if (isOreoOrAbove) {
        getOrWrapWebViewClient().dispatchDataLoadWithBaseUrl(
            this,
            baseUrl,
            data,
            mimeType,
            encoding,
        )
    }
    WebViewDelegator.loadDataWithBaseUrl(this, baseUrl, data, mimeType, encoding, historyUrl)
}

@TransformationMethod
internal fun WebView.belmetorLoadUrl(url: String?) {
    if (isOreoOrAbove) getOrWrapWebViewClient().dispatchUrlLoad(this, url)
    WebViewDelegator.loadUrl(this, url)
}

@TransformationMethod
internal fun WebView.belmetorPostUrl(
    url: String?,
    postData: ByteArray?,
) {
    if (isOreoOrAbove) getOrWrapWebViewClient().dispatchUrlPostLoad(this, url, postData)
    WebViewDelegator.postUrl(this, url, postData)
}

@TransformationMethod
internal fun WebView.belmetorSetWebViewClient(client: WebViewClient?) {
    // An installed BelmetorWebViewClient only has its delegate swapped, so repeated calls never wrap
    // a wrapper. Below Oreo the caller's client is set unwrapped.
    if (isOreoOrAbove) {
        when (val baseClient = webViewClient) {
            is BelmetorWebViewClient ->
                baseClient.setDelegate(client) // reuse current instance of BelmetorWebViewClient.
            else -> WebViewDelegator.setWebViewClient(this, BelmetorWebViewClient(client))
        }
    } else {
        WebViewDelegator.setWebViewClient(this, client)
    }
}

/**
 * On first use the current client, possibly null, is wrapped and installed on the WebView, so
 * every later call gets back that same instance.
 */
private fun WebView.getOrWrapWebViewClient(): BelmetorWebViewClient =
    when (val baseClient = webViewClient) {
        is BelmetorWebViewClient -> baseClient
        else -> BelmetorWebViewClient(baseClient).apply { webViewClient = this }
    }

@TransformationMethod
internal fun WebView.belmetorLoadUrl(
    url: String?,
    additionalHttpHeaders: MutableMap<String, String>?,
) {
    if (isOreoOrAbove) {
        getOrWrapWebViewClient().dispatchUrlLoadWithHeaders(
            this,
            url,
            additionalHttpHeaders,
        )
    }
    WebViewDelegator.loadUrl(this, url, additionalHttpHeaders)
}
