/*
 * Maps each reporting screen type to its presenter and passes the same consent manager instance
 * into each presenter it creates. The when checks the types in order, so a view matching more than
 * one type gets the first matching presenter. Any other view yields null, so callers must handle
 * the case where no presenter is created.
 */
package ai.belmetor.bug.view.reporting

import ai.belmetor.bug.userConsent.ConsentManager
import ai.belmetor.bug.view.reporting.askquestion.AskQuestionPresenter
import ai.belmetor.bug.view.reporting.askquestion.AskQuestionView
import ai.belmetor.bug.view.reporting.bugreporting.BugReportingPresenter
import ai.belmetor.bug.view.reporting.bugreporting.BugReportingView
import ai.belmetor.bug.view.reporting.feedback.FeedbackPresenter
import ai.belmetor.bug.view.reporting.feedback.FeedbackView
import ai.belmetor.bug.view.reporting.frustratingexperience.FrustratingExperienceFragment
import ai.belmetor.bug.view.reporting.frustratingexperience.FrustratingExperiencePresenter

internal class ReportingPresenterFactory(private val manager: ConsentManager) : PresenterFactory {
    override fun createPresenter(view: ReportingView): ReportingPresenter? =
        when (view) {
            is AskQuestionView -> AskQuestionPresenter(view, manager)
            is BugReportingView -> BugReportingPresenter(view, manager)
            is FeedbackView -> FeedbackPresenter(view, manager)
            is FrustratingExperienceFragment -> FrustratingExperiencePresenter(view, manager)
            else -> null
        }
}
