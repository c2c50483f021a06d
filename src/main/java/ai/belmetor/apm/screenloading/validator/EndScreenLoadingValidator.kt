/*
 * Decides whether an endScreenLoading call may proceed by running a fixed chain of configuration
 * checks. The chain stops at the first failure, logs that failure's message and returns false. It
 * returns true only when every check passes. The Unit item carries no data, so the result depends
 * only on the configuration provider's state at call time. The checks run in this order: APM
 * availability on the account, then APM enablement, screen loading availability and enablement,
 * auto UI traces, and finally end-screen-loading availability. The logged message therefore names
 * the earliest unmet requirement.
 */
package ai.belmetor.apm.screenloading.validator

import ai.belmetor.apm.configuration.ApmConfigurationProvider
import ai.belmetor.apm.logger.internal.InternalLogger
import ai.belmetor.apm.sanitization.ApiValidator

internal class EndScreenLoadingValidator(
    private val configProvider: ApmConfigurationProvider,
    private val logger: InternalLogger,
) : ApiValidator<Unit> {
    /**
     * The when picks the first true branch, so each call logs at most one message, even when
     * several requirements are unmet.
     */
    override fun isValid(item: Unit): Boolean =
        when {
            !configProvider.isApmFeatureAvailable() -> {
                reject(
                    "endScreenLoading wasn’t called as the feature seems to be disabled for your Belmetor company account. Please contact support for more information.",
                )
            }
            !configProvider.isApmEnabled -> {
                reject(
                    "endScreenLoading wasn\'t called. Please make sure to enable APM first by following the instructions at this link: https://docs.belmetor.ai/reference#enable-or-disable-apm",
                )
            }
            !configProvider.isScreenLoadingFeatureAvailable() -> {
                reject(
                    "endScreenLoading wasn’t called as the feature seems to be disabled for your Belmetor company account. Please contact support for more information.",
                )
            }
            !configProvider.isScreenLoadingEnabled -> {
                reject(
                    "endScreenLoading wasn\'t called as Screen Loading seems to be disabled. Please make sure to enable Screen Loading first by following the instructions at this link: https://docs.belmetor.ai/reference/enable-or-disable-screen-loading",
                )
            }
            !configProvider.isAutoUiTracesEnabled() -> {
                reject(
                    "endScreenLoading wasn\'t called as Auto UI Traces seems to be disabled. Please make sure to enable Auto UI Traces first by following the instructions at this link: https://docs.belmetor.ai/reference#enable-or-disable-auto-ui-traces",
                )
            }
            !configProvider.isEndScreenLoadingFeatureAvailable() -> {
                reject(
                    "endScreenLoading wasn’t called as the feature seems to be disabled for your Belmetor company account. Please contact support for more information.",
                )
            }
            else -> {
                true
            }
        }

    /**
     * Logs the message and yields false, so each failing branch can produce the result of the when
     * as a single expression.
     */
    private fun reject(message: String): Boolean {
        logger.logError(message)
        return false
    }
}
