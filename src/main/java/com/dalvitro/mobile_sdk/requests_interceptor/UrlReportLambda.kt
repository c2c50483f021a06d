/*
 * Reports an intercepted request's URL to the session matching it as a native request. It does
 * nothing when the secondary registry is unset or no session matches.
 */
package com.dalvitro.mobile_sdk.requests_interceptor

import com.dalvitro.mobile_sdk.business_logic.RequestSource
import com.dalvitro.mobile_sdk.session.SessionManager
import okhttp3.Request

internal class UrlReportLambda(private val request: Request) {
    suspend fun invoke() {
        if (RequestInterceptor2.secondarySessionRegistry != null) {
            val javaUrl = request.url.toUrl()
            val session =
                SessionManager.findByUrl(
                    javaUrl,
                    RequestSource.NATIVE,
                )
            session?.reportUrl(javaUrl.toString())
        }
    }
}
