package ai.belmetor.library.networkDiagnostics.configuration

/**
 * Whether network diagnostics are collected.
 */
interface NetworkDiagnosticsConfigurationProvider {
    var networkDiagnosticsEnabled: Boolean
}
