package ai.belmetor.bug

import ai.belmetor.bug.invocation.InvocationManager
import ai.belmetor.bug.network.BugNetworkLogs
import ai.belmetor.bug.network.BugsUploader
import ai.belmetor.bug.view.reporting.ReportingContainerActivity
import ai.belmetor.library.core.plugin.PluginPromptOption
import ai.belmetor.library.core.plugin.PromptOptionManager
import ai.belmetor.library.datahub.networkLog.DataHubNetworkLogReceiver
import ai.belmetor.library.invocation.BelmetorInvocationEvent
import ai.belmetor.library.networkinterception.NetworkInterceptionServiceLocator
import ai.belmetor.library.networkinterception.model.map.NetworkLogJsonMapper
import ai.belmetor.library.sanitize.Sanitizer
import ai.belmetor.library.visualusersteps.VisualUserStepsHelper
import android.app.Application
import android.content.Context
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Bug reporting settings of the host app.
 */
object BugReporting {
    private val networkLogsReceiverAdded = AtomicBoolean(false)

    /** Sets the user actions that open bug reporting: one invoker listens for each. */
    @JvmStatic
    fun setInvocationEvents(vararg events: BelmetorInvocationEvent) {
        InvocationManager.getInstance().setInvocationEvents(events.toSet())
    }

    /**
     * Joins bug reporting to the SDK's start: the prompt's options, the invokers' activity
     * tracking, repro steps, network logs for reports, and the reports cached earlier.
     */
    internal fun start(application: Application) {
        registerPromptOption(application, ReportingContainerActivity.TYPE_BUG, 0, R.string.ibg_prompt_option_report_bug)
        registerPromptOption(application, ReportingContainerActivity.TYPE_FEEDBACK, 1, R.string.ibg_prompt_option_feedback)
        registerPromptOption(application, ReportingContainerActivity.TYPE_QUESTION, 2, R.string.ibg_prompt_option_question)
        InvocationManager.getInstance().start(application)
        VisualUserStepsHelper.start(application)
        if (networkLogsReceiverAdded.compareAndSet(false, true)) {
            NetworkInterceptionServiceLocator.getNetworkLogReceiverRegistry()
                .addReceiver(DataHubNetworkLogReceiver(BugNetworkLogs, NetworkLogJsonMapper(), Sanitizer { it }))
        }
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
