package ai.belmetor.bug.userConsent

import ai.belmetor.bug.model.Bug

/** Applies the action types of the consents the user gave to a bug before it is sent. */
internal interface ConsentHandler {
    fun applyUserConsents(bug: Bug)
}
