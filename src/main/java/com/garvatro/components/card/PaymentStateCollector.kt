/*
 * Maps each payment state to the pay button's text, its enabled flag and the error message. Every
 * emission first clears the error message, so only a Declined state leaves one showing, taken from
 * its reason. The button is enabled for Default and Declined, and disabled while in progress or
 * after completion.
 */
package com.garvatro.components.card

import com.garvatro.components.card.ui.component.paybutton.PayButtonViewModel
import com.garvatro.components.interfaces.model.PaymentState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Collector that processes PaymentState changes and updates the UI accordingly.
 * Handles different payment states: Default, InProgress, Declined, and Completed.
 */
class PaymentStateCollector(
    private val viewModel: PayButtonViewModel
) : FlowCollector<PaymentState> {

    override suspend fun emit(state: PaymentState) {
        // Reset the error message
        viewModel.paymentStateManager.uiPaymentErrorMessage.update {
            ""
        }

        when (state) {
            is PaymentState.Default -> {
                // Default and Declined share the plain pay-button label from the shared UI
                // resources, while the processing and complete labels come from the unqualified R.
                viewModel.buttonState.textState.text.value = viewModel.resourceProvider.getString(
                    com.garvatro.components.ui.R.string.cko_pay_button
                )
                viewModel.isActionButtonEnabled.value = true
            }

            is PaymentState.InProgress -> {
                viewModel.buttonState.textState.text.value = viewModel.resourceProvider.getString(
                    R.string.cko_pay_button_payment_processing
                )
                // Disabled so the button cannot be pressed again while the payment is processing.
                viewModel.isActionButtonEnabled.value = false
            }

            is PaymentState.Declined -> {
                viewModel.buttonState.textState.text.value = viewModel.resourceProvider.getString(
                    com.garvatro.components.ui.R.string.cko_pay_button
                )
                viewModel.paymentStateManager.uiPaymentErrorMessage.update {
                    state.reason
                }
                viewModel.isActionButtonEnabled.value = true
            }

            is PaymentState.Completed -> {
                viewModel.buttonState.textState.text.value = viewModel.resourceProvider.getString(
                    R.string.cko_pay_button_payment_complete
                )
                // Stays disabled after completion; only a later Default or Declined state enables
                // it again.
                viewModel.isActionButtonEnabled.value = false
            }
        }
    }
}
