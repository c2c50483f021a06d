/*
 * Supplies the session data readiness checks, here a single app-flow check, creating the array
 * lazily once and returning it on every invoke.
 */
package ai.belmetor.apm.di

import ai.belmetor.apm.appflow.di.AppFlowServiceLocator
import ai.belmetor.apm.v3_session_data_readiness.ReadinessCheck

internal class SessionDataReadinessProvider : DependencyProvider<Array<ReadinessCheck>> {
    private val lazyReadinessChecks: Lazy<Array<ReadinessCheck>> =
        lazy {
            arrayOf(
                AppFlowServiceLocator.createReadinessCheck()
            )
        }

    override fun invoke(): Array<ReadinessCheck> = lazyReadinessChecks.value
}
