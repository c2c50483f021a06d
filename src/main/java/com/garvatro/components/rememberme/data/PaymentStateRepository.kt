/*
 * Module code updates the payment state through the mutable stateFlow, while flow gives readers a
 * read-only view.
 */
package com.garvatro.components.rememberme.data

import com.garvatro.components.interfaces.model.PaymentState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PaymentStateRepository(internal val stateFlow: MutableStateFlow<PaymentState>) {
    val flow: StateFlow<PaymentState> = stateFlow.asStateFlow()
}
