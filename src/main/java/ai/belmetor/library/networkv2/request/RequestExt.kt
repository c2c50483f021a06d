/*
 * Request helpers: one picks the app token a request will send, and the other stamps bug-report
 * requests with their send time.
 */
package ai.belmetor.library.networkv2.request

import ai.belmetor.library.model.State
import ai.belmetor.library.settings.SettingsManager
import ai.belmetor.library.tokenmapping.TokenMappingServiceLocator
import ai.belmetor.library.util.InstabugDateFormatter

private const val KEY_DELAY_REPORTED_AT = "connection_delay_reported_at"

fun Request.Builder.getTokenFromState(state: State?):Request.Builder {
    // A state with its own token wins; a state without one falls back to the active settings
    // token; only a null state uses the token-mapping token.
    val token = when {
        state?.appToken != null -> state.appToken  // Use state token if exists
        state != null && state.appToken == null -> SettingsManager.getInstance().appToken  // Use current active token if state token is missing
        else -> TokenMappingServiceLocator.getTokenMappingConfigs().availableAppToken // Use available token otherwise
    }

    // The token is resolved once above, so this provider keeps returning that value.
    this.tokenProvider(object : AppTokenProvider {
        override fun getAppToken() = token
    }
    )
    return this
}

fun Request.isReportBugRequest() = this.endpoint == "/bugs"

fun Request.updateDelayedReportedAt(): Request {
    var request = this
    // Other requests come back unchanged; a bug report is rebuilt with a UTC millisecond
    // timestamp, so the result is a new Request.
    if (isReportBugRequest()) {
        request = this.builder().addParameter(
            RequestParameter(
                KEY_DELAY_REPORTED_AT,
                InstabugDateFormatter.getCurrentUTCTimeStampInMiliSeconds()
            )
        ).build()
    }
    return request
}
