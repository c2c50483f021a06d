/*
 * Pairs today's diagnostics with those of the last active day.
 */
package ai.belmetor.library.networkDiagnostics.model

data class NetworkDiagnosticsWrapper(
    val today: NetworkDiagnostics,
    val lastActiveDay: NetworkDiagnostics,
)
