/*
 * Presenter for feedback: title and hint come from the feedback placeholder keys, given the view's
 * header and hint, or empty strings once the view is gone; reports have type "feedback" and never
 * show extra fields.
 */
package ai.belmetor.bug.view.reporting.feedback

import ai.belmetor.bug.userConsent.ConsentManager
import ai.belmetor.bug.view.reporting.ReportingPresenter
import ai.belmetor.library.BelmetorCustomTextPlaceHolder
import ai.belmetor.library.util.PlaceHolderUtils

internal class FeedbackPresenter(view: FeedbackView, userConsentsManager: ConsentManager) :
    ReportingPresenter(view, userConsentsManager) {

    override fun getTitle(): String =
        PlaceHolderUtils.getPlaceHolder(BelmetorCustomTextPlaceHolder.Key.REPORT_FEEDBACK, view?.get()?.getHeader().orEmpty())

    override fun getHint(): String =
        PlaceHolderUtils.getPlaceHolder(BelmetorCustomTextPlaceHolder.Key.COMMENT_FIELD_HINT_FOR_FEEDBACK, view?.get()?.getHint().orEmpty())

    override fun shouldShowExtraReportFields(): Boolean = false

    override fun getTypeName(): String = "feedback"
}
