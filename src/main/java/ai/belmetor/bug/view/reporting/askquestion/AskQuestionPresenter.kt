/*
 * Presenter for questions: title and hint come from the question placeholder keys, given the
 * view's header and hint, or empty strings once the view is gone; reports have type "question" and
 * never show extra fields.
 */
package ai.belmetor.bug.view.reporting.askquestion

import ai.belmetor.bug.userConsent.ConsentManager
import ai.belmetor.bug.view.reporting.ReportingPresenter
import ai.belmetor.library.BelmetorCustomTextPlaceHolder
import ai.belmetor.library.util.PlaceHolderUtils

internal class AskQuestionPresenter(view: AskQuestionView, userConsentsManager: ConsentManager) :
    ReportingPresenter(view, userConsentsManager) {

    override fun getTitle(): String =
        PlaceHolderUtils.getPlaceHolder(BelmetorCustomTextPlaceHolder.Key.REPORT_QUESTION, view?.get()?.getHeader().orEmpty())

    override fun getHint(): String =
        PlaceHolderUtils.getPlaceHolder(BelmetorCustomTextPlaceHolder.Key.COMMENT_FIELD_HINT_FOR_QUESTION, view?.get()?.getHint().orEmpty())

    override fun shouldShowExtraReportFields(): Boolean = false

    override fun getTypeName(): String = "question"
}
