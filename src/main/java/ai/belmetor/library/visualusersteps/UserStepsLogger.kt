/*
 * Records each user action on the ordered executor under the USER-STEPS key. It always goes to the
 * repro steps proxy as a visual step. When TRACK_USER_STEPS is enabled, it is also added to the
 * shared tracker as a UserStep. View types longer than 30 characters are cut to 30 with a warning.
 */
package ai.belmetor.library.visualusersteps

import ai.belmetor.library.Feature
import ai.belmetor.library.FeaturesManager
import ai.belmetor.library.core.InstabugCore
import ai.belmetor.library.model.UserStep
import ai.belmetor.library.tracking.UserStepsTracker
import ai.belmetor.library.usersteps.UserStepsMessageGenerator
import ai.belmetor.library.util.BelmetorSDKLogger
import ai.belmetor.library.util.threading.OrderedExecutorService

internal class UserStepsLogger(
    private val executor: OrderedExecutorService,
    private val reproStepsProxy: ReproStepsCapturingProxy,
) : UserStepsRecorder {
    override fun logUserStep(
        timestamp: Long,
        stepType: String,
        message: String,
        route: String?,
        viewType: String,
    ) {
        runOnExecutor {
            // The proxy queues the step on its own executor. The current view is the screen name,
            // message fills the dialog header slot, and no button title is passed.
            reproStepsProxy.addVisualUserStep(stepType, InstabugCore.getCurrentView(), message, null)
            if (shouldTrackUserSteps()) {
                val tracker = UserStepsTracker.getInstance()
                val step =
                    UserStep().apply {
                        this.timeStamp = timestamp
                        // trimViewType is applied here and again in Args, so an over-long view
                        // type logs the warning twice.
                        this.message = generateStepMessage(stepType, viewType, route)
                        this.type = stepType
                        this.args =
                            UserStep.Args(
                                type,
                                route,
                                trimViewType(viewType),
                                InstabugCore.getCurrentView(),
                            )
                    }
                tracker.addUserStep(step)
            }
        }
    }

    private fun shouldTrackUserSteps() =
        FeaturesManager.getInstance().getFeatureState(
            "TRACK_USER_STEPS",
        ) == Feature.State.ENABLED

    fun trimViewType(viewType: String): String =
        if (viewType.length > 30) {
            BelmetorSDKLogger.w(
                "BELMETOR-Core",
                "User steps View Type string exceed the 30 characters limit. Extra characters will be trimmed",
            )
            // Example: a 35-character view type keeps its first 30 characters.
            viewType.take(30)
        } else {
            viewType
        }

    private fun generateStepMessage(
        stepType: String,
        viewType: String,
        route: String?,
    ): String =
        UserStepsMessageGenerator.generateUserActionStepMessage(
            stepType,
            trimViewType(viewType),
            null,
            route,
            InstabugCore.getCurrentView(),
        )

    private fun runOnExecutor(runnable: Runnable) {
        // Every step uses the same key on this executor.
        executor.execute("USER-STEPS", runnable)
    }
}
