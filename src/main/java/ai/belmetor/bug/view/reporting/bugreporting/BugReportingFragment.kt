/*
 * The bug report screen: a ReportingFragment whose presenter comes from BugDependencies with this
 * fragment as its view, showing the bug header and hint, and sharing its close and send
 * descriptions with the other report screens.
 */
package ai.belmetor.bug.view.reporting.bugreporting

import ai.belmetor.bug.R
import ai.belmetor.bug.di.BugDependencies
import ai.belmetor.bug.view.reporting.ReportingFragment
import ai.belmetor.bug.view.reporting.ReportingPresenter2

class BugReportingFragment : ReportingFragment(), BugReportingView {

    override fun createPresenter(): ReportingPresenter2 = BugDependencies.provideReportingPresenter(this)

    override fun getCloseContentDescriptionRes(): Int = R.string.ibg_core_ic_close_frustrating_experience_content_description

    override fun getSendContentDescriptionRes(): Int = R.string.ibg_frustrating_experience_send_content_description

    override fun getHeader(): String = getLocalizedString(R.string.ibg_prompt_option_report_bug)

    override fun getHint(): String = getLocalizedString(R.string.ibg_bug_report_comment_hint)
}
