/*
 * Screen for reporting a frustrating experience. It reuses the base reporting fragment and
 * supplies its own presenter, header, hint and accessibility strings. It also hides the
 * extra-fields view, and a factory puts an optional message into its arguments.
 */
package ai.belmetor.bug.view.reporting.frustratingexperience

import ai.belmetor.bug.R
import ai.belmetor.bug.di.BugDependencies
import ai.belmetor.bug.view.reporting.ReportingFragment
import ai.belmetor.bug.view.reporting.ReportingPresenter2
import android.os.Bundle
import android.view.View

class FrustratingExperienceFragment : ReportingFragment() {

    /**
     * The presenter comes from the dependency provider, which receives this fragment as its view.
     */
    override fun createPresenter(): ReportingPresenter2 =
        BugDependencies.provideReportingPresenter(this)

    /**
     * Resource ids for the accessibility descriptions of the close control here and the send
     * control below.
     */
    override fun getCloseContentDescriptionRes(): Int =
        R.string.ibg_core_ic_close_frustrating_experience_content_description

    override fun getSendContentDescriptionRes(): Int =
        R.string.ibg_frustrating_experience_send_content_description

    override fun getHint(): String {
        return getLocalizedString(R.string.IBGFrustratingExperienceHint)
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)

        // The view is hidden after the base setup has run, so it ends up gone whatever the base
        // initViews did with it.
        extraFieldsView.visibility = View.GONE
    }

    override fun getHeader(): String {
        return getLocalizedString(R.string.frustrating_experience_header)
    }

    companion object {
        /**
         * Creates a new instance of [FrustratingExperienceFragment] with an optional bug message passed to the bundle
         * under the key `bug_message`
         */
        @JvmStatic
        fun newInstance(bugMessage: String?): FrustratingExperienceFragment {
            val reportsListFragment = FrustratingExperienceFragment()
            // With a null message the fragment gets no arguments bundle at all, so code reading
            // arguments must cope with null.
            if (bugMessage != null) {
                val bundle = Bundle()
                bundle.putString("bug_message", bugMessage)
                reportsListFragment.arguments = bundle
            }
            return reportsListFragment
        }
    }
}
