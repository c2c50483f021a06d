/*
 * Applies the remote configuration response by storing whether network diagnostics is enabled,
 * treating a missing key as false. When the feature is disabled, it also asks the manager to wipe
 * the diagnostics cache, so no saved counts are kept.
 */
package ai.belmetor.library.networkDiagnostics.configuration

import ai.belmetor.library.internal.servicelocator.CoreServiceLocator

import org.json.JSONObject

internal class NetworkDiagnosticsConfigHandler : NetworkDiagnosticsConfigCallback {
    override fun handleResponse(response: JSONObject) {
        val networkDiagnosticsIsEnabled =
            response.optBoolean(NBW_NETWORK_DIAGNOSTICS_CALLBACK, false)
        CoreServiceLocator.getNetworkDiagnosticsConfigurationProvider().networkDiagnosticsEnabled =
            networkDiagnosticsIsEnabled
        if (!networkDiagnosticsIsEnabled) {
            CoreServiceLocator.getNetworkDiagnosticsManager().clearCache()
        }
    }

    companion object {
        private const val NBW_NETWORK_DIAGNOSTICS_CALLBACK = "network_diagnostics_callback"
    }
}
