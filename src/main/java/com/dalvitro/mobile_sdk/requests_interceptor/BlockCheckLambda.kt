/*
 * Handles a detected block for one intercepted request and passes the result back through a shared
 * reference instead of a return value, so a non-suspending caller using runBlocking can read it
 * afterwards. The reference ends as null when the secondary registry is unset. It ends as false
 * when no session is found or blockRequest yields null, and otherwise holds blockRequest's answer.
 */
package com.dalvitro.mobile_sdk.requests_interceptor

import com.dalvitro.mobile_sdk.block.BlockContext
import com.dalvitro.mobile_sdk.business_logic.RequestSource
import com.dalvitro.mobile_sdk.session.AppSession
import com.dalvitro.mobile_sdk.session.BlockSource
import com.dalvitro.mobile_sdk.session.SessionManager
import kotlin.jvm.internal.Ref
import okhttp3.HttpUrl

internal class BlockCheckLambda(
    private val outcomeRef: Ref.ObjectRef<Boolean?>,
    private val requestUrl: HttpUrl,
    private val blockContext: BlockContext,
) {
    suspend fun invoke() {
        if (RequestInterceptor2.secondarySessionRegistry == null) {
            outcomeRef.element = null
            return
        }
        val javaUrl = requestUrl.toUrl()
        // Prefer the session named by the block, otherwise the one matching the URL
        val targetSession: AppSession? =
            blockContext.mobileSessionId?.let { SessionManager.findById(it) }
                ?: SessionManager.findByUrl(
                    javaUrl,
                    RequestSource.NATIVE,
                )
        outcomeRef.element =
            targetSession?.blockRequest(
                blockContext = blockContext,
                url = javaUrl.toString(),
                source = BlockSource.INTERCEPTOR,
            ) ?: false
    }
}
