/*
 * Puts a report fragment, chosen by the int type extra, in place of the activity's content; the
 * fragment reads the screenshot uri extra itself, and start builds that intent.
 */
package ai.belmetor.bug.view.reporting

import ai.belmetor.bug.view.reporting.askquestion.AskQuestionFragment
import ai.belmetor.bug.view.reporting.bugreporting.BugReportingFragment
import ai.belmetor.bug.view.reporting.feedback.FeedbackFragment
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentActivity

/**
 * Hosts the report screen of the kind the user chose in the invocation prompt.
 */
class ReportingContainerActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on first creation: after recreation the fragment manager restores the
        // fragment, and replacing it would discard its restored state.
        if (savedInstanceState == null) {
            // A missing extra or any other value, 2 among them, opens the bug report.
            val fragment = when (intent.getIntExtra(KEY_TYPE, TYPE_BUG)) {
                TYPE_FEEDBACK -> FeedbackFragment()
                TYPE_QUESTION -> AskQuestionFragment()
                else -> BugReportingFragment()
            }
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        }
    }

    companion object {
        const val KEY_TYPE = "report_type"
        const val KEY_SCREENSHOT_URI = "screenshot_uri"

        /** The prompt option types: a bug, feedback, a question. */
        const val TYPE_BUG = 0
        const val TYPE_FEEDBACK = 1
        const val TYPE_QUESTION = 3

        @JvmStatic
        fun start(context: Context, type: Int, screenshotUri: Uri?) {
            context.startActivity(
                Intent(context, ReportingContainerActivity::class.java)
                    .putExtra(KEY_TYPE, type)
                    .putExtra(KEY_SCREENSHOT_URI, screenshotUri)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
            )
        }
    }
}
