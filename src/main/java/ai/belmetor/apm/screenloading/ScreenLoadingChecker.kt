/*
 * Gates screen-loading APIs on a fixed chain of configuration flags, returning true only when
 * every flag passes. On the first failing flag it logs an error made of the API name plus a
 * matching guidance message and returns false.
 */
package ai.belmetor.apm.screenloading

import ai.belmetor.apm.configuration.ApiAvailabilityChecker
import ai.belmetor.apm.configuration.ApmConfigurationProvider
import ai.belmetor.apm.logger.internal.InternalLogger

internal class ScreenLoadingChecker(
    private val configurationProvider: ApmConfigurationProvider,
    private val logger: InternalLogger
) : ApiAvailabilityChecker {
    /**
     * Checks run in order and stop at the first failure, so only one error is logged; for example,
     * with APM allowed for the company but switched off, a call for "endScreenLoading" logs
     * "endScreenLoading wasn't called. Please make sure to enable APM first..." and returns false.
     */
    override fun checkAvailability(apiName: String): Boolean {
        return when {
            !configurationProvider.isApmEnabledForCompany() ->
                logAndReject(apiName + COMPANY_ALLOWANCE_ERROR)
            !configurationProvider.isApmEnabled ->
                logAndReject(apiName + APM_ENABLEMENT_ERROR)
            !configurationProvider.isAutoUiTracesEnabled() ->
                logAndReject(apiName + AUTO_UI_ENABLEMENT_ERROR)
            !configurationProvider.isScreenLoadingEnabledForCompany() ->
                logAndReject(apiName + COMPANY_ALLOWANCE_ERROR)
            !configurationProvider.isScreenLoadingEnabled ->
                logAndReject(apiName + SCREEN_LOADING_ENABLEMENT_ERROR)
            else -> true
        }
    }

    /**
     * Despite its parameter name, this receives the full message; it always returns false so each
     * branch of the when can return it directly.
     */
    private fun logAndReject(apiName: String): Boolean {
        logger.error(apiName)
        return false
    }

    companion object {
        const val APM_ENABLEMENT_ERROR = " wasn't called." +
            " Please make sure to enable APM first by following the instructions at this link:" +
            " https://docs.acme" +
            ".example/reference#enable-or-disable-apm"

        const val AUTO_UI_ENABLEMENT_ERROR = " wasn't called." +
            " Please make sure to enable Auto UI Traces first by following the instructions at" +
            " this link:" +
            " https://docs.acme" +
            ".example/reference/enable-or-disable-auto-ui-trace"

        const val SCREEN_LOADING_ENABLEMENT_ERROR = " wasn't called." +
            " Please make sure to enable Screen Loading first by following the instructions at" +
            " this link:" +
            " https://docs.acme.example/reference/enable-or-disable-screen-loading"

        const val COMPANY_ALLOWANCE_ERROR = " wasn’t called" +
            " as the feature seems to be disabled for your company on Acme. Please contact" +
            " Acme’s support team from your dashboard for more information."
    }
}
