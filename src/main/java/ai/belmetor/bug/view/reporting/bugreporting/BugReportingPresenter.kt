/*
 * Presenter for bug reports: title and hint come from the bug placeholder keys, given the view's
 * header and hint, or empty strings once the view is gone; reports have type "bug".
 */
package ai.belmetor.bug.view.reporting.bugreporting

import ai.belmetor.bug.extendedbugreport.ExtendedBugReport
import ai.belmetor.bug.settings.BugReportingSettings
import ai.belmetor.bug.userConsent.ConsentManager
import ai.belmetor.bug.view.reporting.ReportingPresenter
import ai.belmetor.library.BelmetorCustomTextPlaceHolder
import ai.belmetor.library.util.PlaceHolderUtils

internal class BugReportingPresenter(view: BugReportingView, userConsentsManager: ConsentManager) :
    ReportingPresenter(view, userConsentsManager) {

    override fun getTitle(): String =
        PlaceHolderUtils.getPlaceHolder(BelmetorCustomTextPlaceHolder.Key.REPORT_BUG, view?.get()?.getHeader().orEmpty())

    override fun getHint(): String =
        PlaceHolderUtils.getPlaceHolder(BelmetorCustomTextPlaceHolder.Key.COMMENT_FIELD_HINT_FOR_BUG_REPORT, view?.get()?.getHint().orEmpty())

    /**
     * Extra fields show when any extra report field is configured or the extended bug report mode
     * is anything other than DISABLED; with no fields and DISABLED they stay hidden.
     */
    override fun shouldShowExtraReportFields(): Boolean =
        BugReportingSettings.getInstance().extraReportFields.isNotEmpty() ||
            BugReportingSettings.getInstance().extendedBugReportMode !== ExtendedBugReport.ExtendedBugReportMode.DISABLED

    override fun getTypeName(): String = "bug"
}
