/*
 * Mirrors the address checkbox into payment state: checking copies the configured address data
 * into contactData, and unchecking sets it to null.
 */
package com.garvatro.components.card

import com.garvatro.components.card.ui.component.address.AddressViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects address checkbox state changes and updates the address state accordingly.
 */
class AddressCheckBoxCollector(
    private val viewModel: AddressViewModel
) : FlowCollector<Boolean> {
    
    override suspend fun emit(isCheckBoxChecked: Boolean) {
        viewModel.paymentStateManager.contactData.value = if (isCheckBoxChecked) {
            viewModel.addressConfiguration?.data
        } else {
            null
        }
        // Unchecking leaves isAddressValid and the error display as they were; only checking
        // resets both.
        if (isCheckBoxChecked) {
            viewModel.paymentStateManager.isAddressValid.value = true
            viewModel.addressComponent?.hideError()
        }
    }
}
