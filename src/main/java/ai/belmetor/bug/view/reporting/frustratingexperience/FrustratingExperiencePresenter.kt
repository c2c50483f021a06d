/*
 * Presenter for the frustrating-experience report. The title and hint start from the view's own
 * header and hint strings, which are passed to PlaceHolderUtils.getPlaceHolder together with a
 * feature-specific key. That call returns the text used.
 */
package ai.belmetor.bug.view.reporting.frustratingexperience

import ai.belmetor.bug.extendedbugreport.ExtendedBugReport
import ai.belmetor.bug.settings.BugReportingSettings
import ai.belmetor.bug.userConsent.ConsentManager
import ai.belmetor.bug.view.reporting.ReportingPresenter
import ai.belmetor.bug.view.reporting.ReportingView
import ai.belmetor.library.BelmetorCustomTextPlaceHolder
import ai.belmetor.library.util.PlaceHolderUtils

internal class FrustratingExperiencePresenter(view: ReportingView, userConsentsManager: ConsentManager) :
    ReportingPresenter(view, userConsentsManager) {

    override fun getTitle(): String {
        // If the view reference or the view itself is gone, orEmpty turns the null into an empty
        // string before the lookup.
        val header = view?.get()?.getHeader().orEmpty()
        return PlaceHolderUtils.getPlaceHolder(BelmetorCustomTextPlaceHolder.Key.FRUSTRATING_EXPERIENCE_TITLE, header)
    }

    override fun getHint(): String {
        val hint = view?.get()?.getHint().orEmpty()
        return PlaceHolderUtils.getPlaceHolder(BelmetorCustomTextPlaceHolder.Key.COMMENT_FIELD_HINT_FOR_FRUSTRATING_EXPERIENCE, hint)
    }

    override fun shouldShowExtraReportFields(): Boolean {
        // Both values come from the shared settings singleton. For example, no extra fields with
        // the mode left at DISABLED gives false, and any other mode gives true.
        return BugReportingSettings.getInstance().extraReportFields.isNotEmpty() ||
            BugReportingSettings.getInstance().extendedBugReportMode !== ExtendedBugReport.ExtendedBugReportMode.DISABLED
    }

    override fun getTypeName(): String {
        return "Frustrating experience"
    }
}
