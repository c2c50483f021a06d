// Stand-in for Android-AdvancedWebView (delight-im), which Maven Central does not serve: a WebView
// that reports page start/finish/error, downloads and links to hosts outside its permitted list
// to a Listener, and still passes every page event on to the app's own WebViewClient.
package im.delight.android.webview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.util.AttributeSet;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AdvancedWebView extends WebView {

    public interface Listener {
        void onPageStarted(String url, Bitmap favicon);

        void onPageFinished(String url);

        void onPageError(int errorCode, String description, String failingUrl);

        void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength,
                                 String contentDisposition, String userAgent);

        void onExternalPageRequest(String url);
    }

    private final List<String> permittedHostnames = new ArrayList<>();
    private WeakReference<Activity> activity;
    private Listener listener;
    private WebViewClient customClient;

    public AdvancedWebView(Context context) {
        super(context);
        init();
    }

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AdvancedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setListener(Activity activity, Listener listener) {
        this.activity = activity != null ? new WeakReference<>(activity) : null;
        this.listener = listener;
    }

    public void addPermittedHostname(String hostname) {
        permittedHostnames.add(hostname);
    }

    /** With no permitted hosts every URL is permitted; otherwise its host must be one of them or a subdomain. */
    public boolean isPermittedUrl(String url) {
        if (permittedHostnames.isEmpty()) return true;
        String host = Uri.parse(url).getHost();
        if (host == null) return true;
        for (String permitted : permittedHostnames) {
            if (host.equals(permitted) || host.endsWith("." + permitted)) return true;
        }
        return false;
    }

    @Override
    public void setWebViewClient(WebViewClient client) {
        customClient = client;
    }

    /**
     * Sets up only this page client and a download listener, so a page's file chooser request gets
     * the plain WebView default; the library's view also installs its own chrome client to answer
     * such requests.
     */
    private void init() {
        super.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (!isPermittedUrl(url)) {
                    view.stopLoading();
                    if (listener != null) listener.onExternalPageRequest(url);
                    return;
                }
                if (listener != null) listener.onPageStarted(url, favicon);
                if (customClient != null) customClient.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (listener != null && isPermittedUrl(url)) listener.onPageFinished(url);
                if (customClient != null) customClient.onPageFinished(view, url);
            }

            @Override
            @SuppressWarnings("deprecation")
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!isPermittedUrl(url)) {
                    if (listener != null) listener.onExternalPageRequest(url);
                    return true;
                }
                return customClient != null && customClient.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }

            @Override
            @SuppressWarnings("deprecation")
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                if (listener != null) listener.onPageError(errorCode, description, failingUrl);
                if (customClient != null) customClient.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (customClient != null) customClient.onReceivedError(view, request, error);
                else super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                if (customClient != null) customClient.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                if (customClient != null) customClient.onReceivedSslError(view, handler, error);
                else handler.cancel();
            }
        });
        setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) -> {
            if (listener != null) {
                String name = URLUtil.guessFileName(url, contentDisposition, mimeType);
                listener.onDownloadRequested(url, name, mimeType, contentLength, contentDisposition, userAgent);
            }
        });
    }
}
