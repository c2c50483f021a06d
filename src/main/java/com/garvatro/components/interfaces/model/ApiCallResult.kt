/*
 * The outcome of an API call: a submission result on success, or a failure that carries no data.
 */
package com.garvatro.components.interfaces.model

import com.garvatro.components.interfaces.model.paymentsession.PaymentSessionSubmissionResult

sealed class ApiCallResult {
    data class Success(val result: PaymentSessionSubmissionResult) : ApiCallResult()
    object Failure : ApiCallResult()
}
