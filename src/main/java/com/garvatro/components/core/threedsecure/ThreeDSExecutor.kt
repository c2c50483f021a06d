/*
 * Shows a 3DS challenge page in a full-screen WebView laid over the Activity's content view and
 * tears it down when the challenge ends. execute builds the view through provideWebView, which
 * stores it in webView, and each URL the client reports goes to handleResult. Once the use case
 * turns a URL into a result, the request's handler gets it and the view is removed and destroyed;
 * a back press with no page history instead calls onChallengeDismissed and does the same teardown.
 */
package com.garvatro.components.core.threedsecure

import android.app.Activity
import android.content.Context
import android.view.KeyEvent
import android.view.ViewGroup
import android.webkit.WebView

import androidx.annotation.VisibleForTesting

import com.garvatro.components.core.threedsecure.model.ThreeDSRequest
import com.garvatro.components.core.threedsecure.model.ThreeDSResult
import com.garvatro.components.core.threedsecure.webview.ThreeDSWebView
import com.garvatro.components.core.threedsecure.webview.ThreeDSWebViewClient
import com.garvatro.components.interfaces.usecase.UseCase

/**
 * Executor for [ThreeDSRequest] implemented with [ThreeDSWebView].
 */
internal class ThreeDSExecutor(
    private val context: Context,
    private val processResultUseCase: UseCase<String, ThreeDSResult>,
    private val onChallengeDismissed: () -> Unit
) :
    Executor<ThreeDSRequest> {

    private var webView: ThreeDSWebView? = null

    /**
     * Null when the context is not an Activity; execute then adds the view to nothing, though it
     * still loads the URL.
     */
    private val container: ViewGroup? =
        (context as? Activity)?.findViewById<ViewGroup>(android.R.id.content)

    override fun execute(request: ThreeDSRequest) {
        val webView = provideWebView(request)
        container?.addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        webView.setOnKeyListener { _, keyCode, event -> onBackKeyPressed(webView, keyCode, event) }
    }

    private fun onBackKeyPressed(
        webView: WebView, keyCode: Int, event: KeyEvent
    ): Boolean {
        // Acts only on key release, so one press is handled once; the down event returns false.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                onChallengeDismissed()
                // Clears the field after teardown, so a later result or back press finds no view
                // to remove.
                this.webView?.let {
                    val rootView = it.parent as? ViewGroup
                    rootView?.removeView(it)
                    it.destroy()
                    this.webView = null
                }
            }
            return true
        }
        return false
    }

    @VisibleForTesting
    internal fun provideWebView(request: ThreeDSRequest): WebView {
        return ThreeDSWebView(context).apply {
            webViewClient = ThreeDSWebViewClient(
                urlHandler = { url ->
                    handleResult(url, request.resultHandler)
                }
            )
            loadUrl(request.challengeUrl)
            // Kept so that handleResult and onBackKeyPressed can remove and destroy this view
            // later.
            this@ThreeDSExecutor.webView = this
        }
    }

    @VisibleForTesting
    internal fun handleResult(url: String, resultHandler: (ThreeDSResult) -> Unit): Boolean {
        val result = processResultUseCase.execute(url)
        // A null result means the URL is not a final outcome; false goes back to the client and
        // the view stays shown.
        return if (result != null) {
            resultHandler.invoke(result)
            webView?.let { webView ->
                val rootView = webView.parent as? ViewGroup
                rootView?.removeView(webView)
                webView.destroy()
                this.webView = null
            }
            true
        } else {
            false
        }
    }

    internal class Factory() {
        fun create(
            context: Context,
            processResultUseCase: UseCase<String, ThreeDSResult>,
            onChallengeDismissed: () -> Unit
        ): ThreeDSExecutor {
            return ThreeDSExecutor(
                context = context,
                processResultUseCase = processResultUseCase,
                onChallengeDismissed = onChallengeDismissed
            )
        }
    }
}
