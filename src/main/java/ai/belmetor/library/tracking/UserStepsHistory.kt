/*
 * Holds a bounded history of user steps in a synchronized list. Each append drops the oldest step
 * when the list is full, and readers get a copied snapshot.
 */
package ai.belmetor.library.tracking

import ai.belmetor.library.core.InstabugCore
import ai.belmetor.library.model.UserStep
import ai.belmetor.library.sessionreplay.SessionReplayComponent
import ai.belmetor.library.util.LimitConstraintApplier
import ai.belmetor.library.util.BelmetorSDKLogger
import ai.belmetor.library.util.extenstions.constructErrorMessage
import java.util.Collections

class UserStepsHistory(
    list: List<UserStep>? = null,
    private val constraintApplier: LimitConstraintApplier? = null,
) : UserStepsStore,
    SessionReplayComponent {
    /**
     * A given list is wrapped rather than copied, so appends also change the caller's list;
     * otherwise a new list is sized to the current limit.
     */
    private val userSteps: MutableList<UserStep> = list?.let { Collections.synchronizedList(it) }
        ?: Collections.synchronizedList(ArrayList(limit))

    override val steps: List<UserStep>
        get() {
            return try {
                // On any failure the error is reported and logged, and an empty list is returned.
                userSteps.toList()
            } catch (t: Throwable) {
                val errorMessage = "Error while getting user steps: ".constructErrorMessage(t)
                InstabugCore.reportError(t, errorMessage)
                BelmetorSDKLogger.e("BELMETOR-Core", errorMessage, t)
                emptyList()
            }
        }

    private val limit: Int
        get() = constraintApplier?.applyConstraints(100) ?: 100

    override fun invoke(log: UserStep) {
        // Holding the list's lock keeps the size check, removal and add together against
        // concurrent appends.
        synchronized(userSteps) {
            removeStepIfFull(userSteps)
            userSteps.append(log)
        }
    }

    private fun removeStepIfFull(list: MutableList<UserStep>) {
        try {
            // For example, with limit 100 and 100 steps stored, the oldest is removed and the new
            // step brings the size back to 100.
            if (list.size >= limit) {
                userSteps.removeAt(0)
            }
        } catch (t: Throwable) {
            val errorMessage = "Error while removing step from user steps".constructErrorMessage(t)
            InstabugCore.reportError(t, errorMessage)
            BelmetorSDKLogger.e("BELMETOR-Core", errorMessage, t)
        }
    }

    /**
     * A failing add is reported and logged, and that step is lost.
     */
    private fun MutableList<UserStep>.append(step: UserStep) {
        try {
            this.add(step)
        } catch (t: Throwable) {
            val errorMessage = "Error while adding step to user steps".constructErrorMessage(t)
            InstabugCore.reportError(t, errorMessage)
            BelmetorSDKLogger.e("BELMETOR-Core", errorMessage, t)
        }
    }
}
