/*
 * The error type passed to onError and to the logger. It carries a message, a code, and
 * ErrorDetails naming the session and where the error arose.
 */
package com.garvatro.components.interfaces.error

import com.garvatro.components.interfaces.insight.LogDetails

enum class CheckoutErrorCode {
    CARD_AUTHENTICATION_FAILED,
    PAYMENT_DECLINED,
    SERVER_COMMUNICATION_ERROR,
}

/**
 * Details kept with an error for logging: where it happened.
 */
data class ErrorDetails(val paymentSessionId: String?, val source: String)

/**
 * It extends Exception, so it can also be thrown, as CheckoutComponentsFactory.create does.
 */
sealed class CheckoutError(
    override val message: String,
    val code: CheckoutErrorCode,
    val details: ErrorDetails,
) : Exception(message) {
    class PaymentMethod(message: String, code: CheckoutErrorCode, details: ErrorDetails) :
        CheckoutError(message, code, details)

    class Request(message: String, code: CheckoutErrorCode, details: ErrorDetails) :
        CheckoutError(message, code, details)
}

/**
 * Gives the class name, code and message, then the session id and source in brackets.
 */
fun CheckoutError.toLogMessage(): String =
    "${this::class.simpleName} ${code.name}: $message (session ${details.paymentSessionId}, ${details.source})"

/**
 * Sets the source to "payment method " followed by the log's method name.
 */
fun LogDetails.toPaymentMethodErrorDetails(): ErrorDetails = ErrorDetails(paymentSessionId, "payment method $paymentMethod")

/**
 * Sets the source to "request " followed by the log's method name.
 */
fun LogDetails.toRequestErrorDetails(): ErrorDetails = ErrorDetails(paymentSessionId, "request $paymentMethod")
