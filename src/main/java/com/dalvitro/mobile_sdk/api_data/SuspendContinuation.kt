/*
 * Resume state for ReportSender.send: on resume it stores the result, sets the top bit of label to
 * mark resumption, and calls send again with itself.
 */
package com.dalvitro.mobile_sdk.api_data

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendContinuation(val owner: ReportSender, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(o: Any?): Any? {
        this.result = o
        this.label = this.label or Int.MIN_VALUE
        return owner.send(null, this)
    }
}
