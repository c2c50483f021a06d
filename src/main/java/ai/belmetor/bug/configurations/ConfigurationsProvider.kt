package ai.belmetor.bug.configurations

/**
 * Limits of the user consents the app adds to bug reports.
 */
internal interface ConfigurationsProvider {
    fun isUserConsentEnabled(): Boolean

    fun maxConsents(): Int

    fun maxKeyLength(): Int

    fun maxDescriptionLength(): Int
}
