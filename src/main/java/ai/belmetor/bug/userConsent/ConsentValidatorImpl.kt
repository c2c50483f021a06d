/*
 * Checks and normalizes a consent before it is stored. validate rejects a consent whose key is
 * null or blank, returning null and logging an error. Otherwise it trims surrounding whitespace
 * from the key and description, cuts both to configured maximum lengths, and turns a blank
 * description into null. It then warns when the store is full and the key is new. The limit check
 * only logs and still returns the consent. Each step returns the same instance when nothing
 * changes and a copy otherwise.
 */
package ai.belmetor.bug.userConsent

import ai.belmetor.bug.configurations.ConfigurationsProvider
import ai.belmetor.library.util.BelmetorSDKLogger

internal class ConsentValidatorImpl(
    configs: ConfigurationsProvider
) : ConsentValidator {

    private val configurationsProvider: ConfigurationsProvider = configs

    /**
     * Validate the userConsent object
     * @param consent: user consent object to validate
     * @param currentConsentKeys: current keys in consents map
     * @return UserConsent validated userConsent
     */
    override fun validate(consent: UserConsent, currentConsentKeys: Set<String>): UserConsent? {
        return consent
            .takeIf { it.key.isNullOrBlank().not() }
            ?.let {
                normalizeConsent(it).trimKey().trimDescription()
            }?.apply {
                validateConsentLimit(currentConsentKeys, this)
            }.also {
                logMissingKey(it)
            }
    }

    private fun normalizeConsent(userConsent: UserConsent): UserConsent {
        val normalizedKey = userConsent.key?.trim()
        val normalizedDescription = userConsent.description?.trim()

        // Example: key " a " with description "b" yields a copy with key "a", while input that is
        // already trimmed returns the same object.
        return userConsent.takeIf {
            userConsent.key == normalizedKey && userConsent.description == normalizedDescription
        } ?: userConsent.copy(key = normalizedKey, description = normalizedDescription)
    }

    private fun UserConsent.trimKey(): UserConsent {
        // Example: with a maximum key length of 10, a 14-character key becomes its first 10
        // characters and a warning is logged; keys at or under the limit are kept as they are.
        return key?.takeIf {
            it.length > configurationsProvider.maxKeyLength()
        }?.also {
            logWarning(
                "{BugReporting.addUserConsent} User consent key exceeded the maximum character limit " +
                    "(${configurationsProvider.maxKeyLength()}) so it will be trimmed."
            )
        }?.substring(0, configurationsProvider.maxKeyLength())?.let {
            copy(key = it)
        } ?: this
    }

    private fun UserConsent.trimDescription(): UserConsent {
        return description?.let {
            when {
                it.isBlank() -> copy(description = null)
                it.length > configurationsProvider.maxDescriptionLength() -> {
                    logWarning(
                        "{BugReporting.addUserConsent} User consent description exceeded the maximum character limit " +
                            "(${configurationsProvider.maxDescriptionLength()}) so it will be trimmed."
                    )
                    copy(description = it.substring(0, configurationsProvider.maxDescriptionLength()))
                }

                else -> this
            }
        } ?: this
    }

    private fun validateConsentLimit(
        currentConsentKeys: Set<String>,
        userConsent: UserConsent
    ) {
        if (hasRoomForConsent(currentConsentKeys, userConsent).not()) {
            logWarning(
                "{BugReporting.addUserConsent} User consent with key \"${currentConsentKeys.first()}\" " +
                    "was dropped as max allowed user consents reached. " +
                    "Please note that you can add up to ${configurationsProvider.maxConsents()} user consents."
            )
        }
    }

    /**
     * Room exists when the store is below the maximum or the key is already present, because
     * saving an existing key replaces its entry rather than adding one. Example: with a maximum of
     * 5 and keys a to e stored, new key f fails while key c passes.
     */
    private fun hasRoomForConsent(
        currentConsentKeys: Set<String>,
        userConsent: UserConsent
    ): Boolean =
        currentConsentKeys.size < configurationsProvider.maxConsents() ||
            currentConsentKeys.contains(userConsent.key)

    private fun logMissingKey(userConsent: UserConsent?) {
        if (userConsent == null) {
            BelmetorSDKLogger.e(
                "BELMETOR-BR",
                "{BugReporting.addUserConsent} User consent wasn’t added. key can't be null or empty."
            )
        }
    }

    private fun logWarning(message: String) {
        BelmetorSDKLogger.w("BELMETOR-BR", message)
    }
}
