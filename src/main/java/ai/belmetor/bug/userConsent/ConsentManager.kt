/*
 * Registers user consents and returns those registered, possibly null.
 */
package ai.belmetor.bug.userConsent

internal interface ConsentManager {
    fun addUserConsent(key: String?, description: String?, mandatory: Boolean, checked: Boolean, actionType: String?)

    fun getConsents(): List<UserConsent>?
}
