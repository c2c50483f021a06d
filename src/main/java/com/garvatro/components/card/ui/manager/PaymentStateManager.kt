package com.garvatro.components.card.ui.manager

import kotlinx.coroutines.flow.MutableStateFlow

enum class PaymentState { Idle, Processing, Completed, Failed }

/**
 * What the card form holds and how the payment stands; the form shows paymentState on its
 * button and uiPaymentErrorMessage under the fields.
 */
internal class PaymentStateManager {
    var cardNumber: String = ""
    var expiryMonth: String = ""
    var expiryYear: String = ""
    var cvv: String = ""
    var cardHolderName: String = ""

    val paymentState = MutableStateFlow(PaymentState.Idle)
    val uiPaymentErrorMessage = MutableStateFlow<String?>(null)
}
