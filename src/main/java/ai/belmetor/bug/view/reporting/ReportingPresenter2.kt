package ai.belmetor.bug.view.reporting

import ai.belmetor.bug.userConsent.UserConsent

/**
 * What a report screen asks of its presenter.
 */
interface ReportingPresenter2 {
    fun getTitle(): String

    fun getHint(): String

    fun shouldShowExtraReportFields(): Boolean

    /** The consents the user can give with the report (copies the screen may check). */
    fun getConsents(): List<UserConsent>

    /** Enables sending only while every mandatory consent is checked. */
    fun onMandatoryConsentChanged()

    /** Checks what the user entered; sends the report and returns true, or shows why not. */
    fun onSendClicked(message: String?, email: String?): Boolean
}
