/*
 * Gives fixed user-consent limits for bug reports: consent is always enabled, with at most 3
 * consents, a key length of 100 and a description length of 1000.
 */
package ai.belmetor.bug.configurations

internal object BugReportingConfigurationsProvider : ConfigurationsProvider {
    private const val MAX_CONSENTS = 3
    private const val MAX_KEY_LENGTH = 100
    private const val MAX_DESCRIPTION_LENGTH = 1000

    override fun isUserConsentEnabled(): Boolean = true

    override fun maxConsents(): Int = MAX_CONSENTS

    override fun maxKeyLength(): Int = MAX_KEY_LENGTH

    override fun maxDescriptionLength(): Int = MAX_DESCRIPTION_LENGTH
}
