/*
 * Runs a manually triggered challenge through processBlock and gives the outcome to an optional
 * listener on the main thread. ChallengeResultTask only forwards its session, block context and
 * callback to the private extension, which posts the mapped result.
 */
package com.dalvitro.mobile_sdk.session

import android.os.Handler
import android.os.Looper
import com.dalvitro.mobile_sdk.block.BlockContext
import com.dalvitro.mobile_sdk.main.HSBotDefenderChallengeResult

internal class ChallengeResultTask(
    private val appSession: AppSession,
    private val context: BlockContext,
    private val callback: ((HSBotDefenderChallengeResult) -> Unit)?) {
    suspend fun invoke() = appSession.challengeResult(context, callback)
}

private suspend fun AppSession.challengeResult(
    blockContext: BlockContext,
    listener: ((HSBotDefenderChallengeResult) -> Unit)?) {
    // Only an explicit true counts as solved, so a false or null result becomes CANCELLED.
    val ok = (processBlock(blockContext, null, ChallengeTrigger.MANUAL) == true)
    // Deliver the result on the main thread
    val handler = Handler(Looper.getMainLooper())
    handler.post {
        notifyChallengeResult(listener, ok)
    }
}

private fun notifyChallengeResult(listener: ((HSBotDefenderChallengeResult) -> Unit)?, ok: Boolean) {
    // With no listener, the result is dropped.
    if (listener != null) {
        if (ok) {
            listener(HSBotDefenderChallengeResult.SOLVED)
        } else {
            listener(HSBotDefenderChallengeResult.CANCELLED)
        }
    }
}
