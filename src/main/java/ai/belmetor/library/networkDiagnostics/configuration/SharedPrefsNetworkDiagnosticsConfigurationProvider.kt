/*
 * Keeps the network diagnostics enabled flag as a core preference that defaults to true until a
 * value is stored. Its key is the same string the config handler reads from the response.
 */
package ai.belmetor.library.networkDiagnostics.configuration

import ai.belmetor.library.internal.sharedpreferences.corePref

internal class SharedPrefsNetworkDiagnosticsConfigurationProvider : NetworkDiagnosticsConfigurationProvider {
    override var networkDiagnosticsEnabled: Boolean by corePref(
        IS_NETWORK_DIAGNOSTICS_ENABLED,
        value = true,
    )

    companion object {
        internal const val IS_NETWORK_DIAGNOSTICS_ENABLED = "network_diagnostics_callback"
    }
}
