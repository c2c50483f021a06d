/*
 * Suspending callable that runs the manager's payment request with all three arguments null.
 */
package com.garvatro.components.card

import com.garvatro.components.card.operations.PaymentOperationManager

class PaymentOperationContinuation(
    private val manager: PaymentOperationManager
) {
    suspend operator fun invoke() = manager.runPaymentRequest(null, null, null)
}
