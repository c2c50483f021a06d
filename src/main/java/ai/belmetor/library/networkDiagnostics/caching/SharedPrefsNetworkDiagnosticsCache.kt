/*
 * Persists one network diagnostics wrapper as a JSON string under a single key in private shared
 * preferences, and reads it back. The preferences and editor are obtained only once, at
 * construction, from contextGetter. If it returns null then, save and clear do nothing, and load
 * returns a wrapper of two new NetworkDiagnostics.
 */
package ai.belmetor.library.networkDiagnostics.caching

import ai.belmetor.library.networkDiagnostics.model.NetworkDiagnostics
import ai.belmetor.library.networkDiagnostics.model.NetworkDiagnosticsWrapper
import ai.belmetor.library.networkDiagnostics.model.fromJson
import ai.belmetor.library.networkDiagnostics.model.toJson

import android.content.Context
import android.content.SharedPreferences

internal class SharedPrefsNetworkDiagnosticsCache(
    private val contextGetter: () -> Context?,
) : NetworkDiagnosticsCache {
    private var preferences: SharedPreferences? =
        contextGetter()?.getSharedPreferences("instabug", Context.MODE_PRIVATE)

    private var editor: SharedPreferences.Editor? = preferences?.edit()

    override fun save(networkDiagnosticsWrapper: NetworkDiagnosticsWrapper) {
        // commit writes synchronously, so the value is stored by the time save returns.
        editor?.putString(NETWORK_DIAGNOSTICS, networkDiagnosticsWrapper.toJson())?.commit()
    }

    override fun load(): NetworkDiagnosticsWrapper =
        preferences?.getString(NETWORK_DIAGNOSTICS, "")?.fromJson()
            ?: NetworkDiagnosticsWrapper(NetworkDiagnostics(), NetworkDiagnostics())

    override fun clear() {
        editor?.remove(NETWORK_DIAGNOSTICS)?.commit()
    }

    companion object {
        private const val NETWORK_DIAGNOSTICS = "network_diagnostics_wrapper"
    }
}
