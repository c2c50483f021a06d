/*
 * OkHttp interceptor that routes a request through RequestInterceptor2 only when a primary session
 * registry exists and the session found for the URL, as a native request, is interceptable; all
 * other requests proceed unchanged. For intercepted requests it also launches a URL report that is
 * not awaited.
 */
package com.dalvitro.mobile_sdk.main

import androidx.annotation.Keep
import com.dalvitro.mobile_sdk.DalviTro
import com.dalvitro.mobile_sdk.business_logic.RequestSource
import com.dalvitro.mobile_sdk.main.policy.HSAutomaticInterceptorType
import com.dalvitro.mobile_sdk.requests_interceptor.RequestInterceptor2
import com.dalvitro.mobile_sdk.requests_interceptor.UrlReportLambda
import com.dalvitro.mobile_sdk.session.SessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.Response

/**
 * HSInterceptor
 *
 * This interceptor passes requests that a session is set to intercept through the request
 * interceptor. When the automatic interceptor policy asks for a retry and the response tells that
 * the challenge was solved, the request is sent once more and that response is returned.
 */
@Keep
public class HSInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        var shouldRetry = false

        val shouldIntercept = if (RequestInterceptor2.primarySessionRegistry == null) {
            false
        } else {
            val url = request.url.toUrl()
            val requestSource = RequestSource.NATIVE
            val session = SessionManager.findByUrl(url, requestSource)
            session?.isInterceptable(url, requestSource) ?: false
        }

        if (!shouldIntercept) {
            return chain.proceed(request)
        }

        CoroutineScope(Dispatchers.Default).launch {
            UrlReportLambda(request).invoke()
        }

        // The pair holds the response to return and the data whose string form is checked for the
        // solved-challenge error.
        val (customResponse, data) = RequestInterceptor2.intercept(request, chain)

        // The session is looked up again after interception; a retry needs all three: the
        // intercept-and-retry policy, a solved-challenge error in the data, and the doctor app
        // policy disabled.
        if (RequestInterceptor2.primarySessionRegistry != null) {
            val url = request.url.toUrl()
            val dataJsonString = data.toString()
            val requestSource = RequestSource.NATIVE
            val session = SessionManager.findByUrl(url, requestSource)
            if (session != null) {
                val state = session.state
                if (state.policy.automaticInterceptorPolicy.interceptorType == HSAutomaticInterceptorType.INTERCEPT_AND_RETRY_REQUEST &&
                    DalviTro.BD.errorType(dataJsonString) == HSBotDefenderErrorType.CHALLENGE_WAS_SOLVED &&
                    state.policy.doctorAppPolicy.enabled.not()
                ) {
                    shouldRetry = true
                }
            }
        }

        return if (shouldRetry) {
            // The retry runs the whole interception once more and returns its response, discarding
            // the first response and the second data.
            RequestInterceptor2.intercept(request, chain).first
        } else {
            customResponse
        }
    }
}
