/*
 * Checks a consent against the current consent keys, returning a consent or null.
 */
package ai.belmetor.bug.userConsent

internal interface ConsentValidator {
    fun validate(consent: UserConsent, currentConsentKeys: Set<String>): UserConsent?
}
