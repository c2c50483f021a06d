/*
 * Stores user consents for bug reports when the feature is enabled in configuration, and logs an
 * error instead when it is not. addUserConsent builds a UserConsent and passes it to the validator
 * along with the repository's current keys. If a consent comes back, any stored consent with the
 * same action type is removed first, so the new one replaces it, and then the consent is saved.
 * Both public methods synchronize on this instance.
 */
package ai.belmetor.bug.userConsent

import ai.belmetor.bug.configurations.ConfigurationsProvider
import ai.belmetor.library.util.BelmetorSDKLogger

internal class ConsentManagerImpl(
    private val repository: ConsentRepository,
    private val userConsentValidator: ConsentValidator,
    private val configurationsProvider: ConfigurationsProvider
) : ConsentManager {

    override fun addUserConsent(
        key: String?,
        description: String?,
        mandatory: Boolean,
        checked: Boolean,
        actionType: String?
    ): Unit = synchronized(this) {
        if (configurationsProvider.isUserConsentEnabled()) {
            UserConsent(key, description, mandatory, checked, actionType).let {
                userConsentValidator.validate(it, repository.getConsents().keys)
            }?.let { userConsent ->
                actionType?.let {
                    removeByActionType(it)
                }

                repository.saveConsent(userConsent)
            }
        } else {
            BelmetorSDKLogger.e(
                "BELMETOR-BR",
                "{BugReporting.addUserConsent} User consent wasn’t added as the feature seems to be disabled for " +
                    "your Belmetor company account. Please contact support for more information."
            )
        }
    }

    /**
     * Returns null when the feature is disabled; otherwise returns copies, so callers changing
     * isChecked do not alter stored consents.
     */
    override fun getConsents(): List<UserConsent>? = synchronized(this) {
        repository.getConsents().takeIf { configurationsProvider.isUserConsentEnabled() }
            ?.values
            ?.map { it.copy() }
            ?.toMutableList()
    }

    private fun removeByActionType(actionType: String) {
        val keyByActionType = findKeyByActionType(actionType)
        if (keyByActionType != null) {
            repository.removeConsent(keyByActionType)
        }
    }

    /**
     * When several consents share the action type, the first matching key in map order is
     * returned.
     */
    private fun findKeyByActionType(actionType: String): String? {
        return repository.getConsents()
            .filter { it.value.actionType == actionType }
            .takeIf { it.isNotEmpty() }
            ?.keys
            ?.first()
    }
}
