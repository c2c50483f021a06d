/*
 * Saves, lists and removes user consents; the listing maps consent keys to consents.
 */
package ai.belmetor.bug.userConsent

import java.util.LinkedHashMap

internal interface ConsentRepository {
    fun saveConsent(userConsent: UserConsent)

    fun getConsents(): LinkedHashMap<String, UserConsent>

    fun removeConsent(consentKey: String)
}
