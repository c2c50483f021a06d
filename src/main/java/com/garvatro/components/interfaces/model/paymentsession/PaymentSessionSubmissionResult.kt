package com.garvatro.components.interfaces.model.paymentsession

/**
 * The gateway's answer to a submitted payment session: status "Approved", "Declined" or
 * "Action Required" (then action holds the 3-D Secure challenge to show).
 */
data class PaymentSessionSubmissionResult(
    val id: String,
    val type: String,
    val status: String,
    val action: PaymentAction? = null,
)

data class PaymentAction(
    val type: String,
    val url: String,
)
