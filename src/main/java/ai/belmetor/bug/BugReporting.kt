package ai.belmetor.bug

import ai.belmetor.bug.invocation.InvocationManager
import ai.belmetor.bug.network.BugsUploader
import ai.belmetor.bug.view.reporting.ReportingContainerActivity
import ai.belmetor.library.core.plugin.PluginPromptOption
import ai.belmetor.library.core.plugin.PromptOptionManager
import ai.belmetor.library.invocation.BelmetorInvocationEvent
import ai.belmetor.library.visualusersteps.VisualUserStepsHelper
import android.app.Application
import android.content.Context

/**
 * Bug reporting settings of the host app.
 */
object BugReporting {
    /** Sets the user actions that open bug reporting: one invoker listens for each. */
    @JvmStatic
    fun setInvocationEvents(vararg events: BelmetorInvocationEvent) {
        InvocationManager.getInstance().setInvocationEvents(events.toSet())
    }

    /**
     * Joins bug reporting to the SDK's start: the prompt's options, the invokers' activity
     * tracking, repro steps, and the reports cached earlier (a report's logs come from the data
     * hub).
     */
    internal fun start(application: Application) {
        registerPromptOption(application, ReportingContainerActivity.TYPE_BUG, 0, R.string.ibg_prompt_option_report_bug)
        registerPromptOption(application, ReportingContainerActivity.TYPE_FEEDBACK, 1, R.string.ibg_prompt_option_feedback)
        registerPromptOption(application, ReportingContainerActivity.TYPE_QUESTION, 2, R.string.ibg_prompt_option_question)
        InvocationManager.getInstance().start(application)
        VisualUserStepsHelper.start(application)
        BugsUploader.retryCachedBugs(application)
    }

    private fun registerPromptOption(context: Context, type: Int, order: Int, titleRes: Int) {
        PromptOptionManager.registerOption(
            PluginPromptOption().apply {
                this.type = type
                this.order = order
                title = context.getString(titleRes)
                setOnInvocationListener { screenshotUri, _ ->
                    ReportingContainerActivity.start(context, type, screenshotUri)
                }
            },
        )
    }
}
