/*
 * Connects a WebView page to native code for web vitals metrics. attachBridge registers this
 * object as a JavaScript interface, and startMonitoring stores the listener and runs a script in
 * the page that loads a web-vitals library and sends CLS, FID and LCP values back through that
 * interface. Both steps do nothing unless JavaScript is enabled and the OS is Oreo or above.
 * Script problems come back through onError and are reported as non-fatal diagnostics.
 */
package ai.belmetor.apm.webview.vital

import ai.belmetor.library.diagnostics.IBGDiagnostics
import ai.belmetor.library.util.DeviceStateProvider

import android.annotation.SuppressLint
import android.os.Build
import android.webkit.JavascriptInterface
import android.webkit.WebView

/**
 * The page script calls this object under the name "BelmetorVitals". Metric callbacks go to the
 * listener set by startMonitoring and are dropped before then.
 */
internal class WebVitalsBridge : VitalsListener {
    /**
     * Each startMonitoring call replaces it, so only the latest listener receives metrics.
     */
    private var listener: VitalsListener? = null

    @SuppressLint("JavascriptInterface", "AddJavascriptInterface")
    fun attachBridge(webView: WebView): Boolean {
        if (!webView.settings.javaScriptEnabled) return false

        return if (DeviceStateProvider.getOSVersion() >= Build.VERSION_CODES.O) {
            // This name must match the global that the injected script calls, such as
            // BelmetorVitals.onCls; renaming only one side breaks every callback.
            webView.addJavascriptInterface(this, "BelmetorVitals")
            true
        } else {
            false
        }
    }

    /**
     * Gets vital.value from the page; because the script sets reportAllChanges, it can fire
     * several times for one page.
     */
    @JavascriptInterface
    override fun onCls(value: Double) {
        listener?.onCls(value)
    }

    @JavascriptInterface
    fun onError(message: String) {
        // The message is wrapped in an Exception and reported under the BELMETOR-APM tag; the
        // listener is not notified.
        IBGDiagnostics.reportNonFatalAndLog(Exception(message), message, "BELMETOR-APM")
    }

    @JavascriptInterface
    override fun onFid(value: Double) {
        listener?.onFid(value)
    }

    @JavascriptInterface
    override fun onLCP(value: Double) {
        listener?.onLCP(value)
    }

    fun startMonitoring(
        webView: WebView,
        listener: VitalsListener,
    ) {
        if (!webView.settings.javaScriptEnabled) return

        if (DeviceStateProvider.getOSVersion() >= Build.VERSION_CODES.O) {
            this.listener = listener
            // The result callback is null, so nothing returns here; metrics arrive later through
            // the interface methods once the library loads.
            webView.evaluateJavascript(WEB_VITALS_SCRIPT, null)
        }
    }

    companion object {
        /**
         * Each callback is registered only after checking that its function exists. A missing
         * object, a missing function or a failed script load is reported through onError.
         */
        private const val WEB_VITALS_SCRIPT = """(function() {

  var script = document.createElement('script');
  // pinned to version 4.0.0 for stability 
  script.src = 'https://unpkg.com/web-vitals@4.0.0/dist/web-vitals.iife.js';

  script.onload = function() {
    // IMPORTANT: Check *again* after our script loads, in case it overwrote or failed.
    if (window.webVitals) { // Does the webVitals object exist?

      // Check specifically for each function before calling it
      if (typeof window.webVitals.onCLS === 'function') {
        window.webVitals.onCLS(function(vital) { BelmetorVitals.onCls(vital.value); }, { reportAllChanges: true });
      } else {
        BelmetorVitals.onError('BelmetorVitals: webVitals.onCLS is not a function after script load.');
      }

      if (typeof window.webVitals.onFID === 'function') {
        window.webVitals.onFID(function(vital) { BelmetorVitals.onFid(vital.value); }, { reportAllChanges: true });
      } else {
        BelmetorVitals.onError('BelmetorVitals: webVitals.onFID is not a function after script load.'); // Log the specific error
      }

      if (typeof window.webVitals.onLCP === 'function') {
        window.webVitals.onLCP(function(vital) { BelmetorVitals.onLCP(vital.value); }, { reportAllChanges: true });
      } else {
        BelmetorVitals.onError('BelmetorVitals: webVitals.onLCP is not a function after script load.');
      }

    } else {
      BelmetorVitals.onError('BelmetorVitals: window.webVitals object not found after script load.');
    }
  };

  script.onerror = function() {
     // Handle case where the script *itself* fails to load (network error, etc)
     BelmetorVitals.onError('BelmetorVitals: Failed to load web-vitals script from unpkg.');
     
  };

  document.head.appendChild(script);
})();"""
    }
}
