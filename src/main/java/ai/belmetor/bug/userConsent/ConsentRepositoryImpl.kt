package ai.belmetor.bug.userConsent

import ai.belmetor.bug.configurations.ConfigurationsProvider
import ai.belmetor.library.util.collections.LimitedLinkedHashmap
import java.util.LinkedHashMap

internal class ConsentRepositoryImpl(private val configurationsProvider: ConfigurationsProvider) : ConsentRepository {
    /**
     * Map to contain all user consent
     */
    private val consents: Lazy<LinkedHashMap<String, UserConsent>> =
        lazy {
            // maxConsents() is read once, on first access. Later configuration changes don't alter
            // the capacity passed here.
            LimitedLinkedHashmap(configurationsProvider.maxConsents())
        }

    private fun getConsentsMap(): LinkedHashMap<String, UserConsent> {
        return consents.value
    }

    /**
     * Save a user consent in the map
     * @param userConsent
     */
    override fun saveConsent(userConsent: UserConsent) {
        // A consent with a null key is never stored. Saving under an existing key replaces that
        // entry.
        userConsent.key?.let { key ->
            getConsentsMap().put(key, userConsent)
        }
    }

    /**
     * Get the map of user consents
     * @return the map of user consents
     */
    override fun getConsents(): LinkedHashMap<String, UserConsent> {
        // Returns the live map, not a copy, so callers that change it change the stored consents.
        return getConsentsMap()
    }

    /**
     * remove consent from map of user consents
     * @param consentKey
     */
    override fun removeConsent(consentKey: String) {
        getConsentsMap().remove(consentKey)
    }
}
