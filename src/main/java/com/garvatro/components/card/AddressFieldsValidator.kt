/*
 * Validates the address form when a true trigger arrives while the checkbox is unchecked. Every
 * non-optional configured field is checked against the current contact data. If any field fails, a
 * required-field error is shown and the address is marked invalid; otherwise the error is hidden.
 */
package com.garvatro.components.card

import com.garvatro.components.card.ui.component.address.AddressViewModel
import com.garvatro.components.card.utils.extensions.isFieldInvalid
import kotlinx.coroutines.flow.FlowCollector

class AddressFieldsValidator(
    private val viewModel: AddressViewModel
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value && !viewModel.isCheckBoxChecked.value) {
            // Without an address configuration this returns early, leaving validity and the error
            // display untouched.
            val requiredFields = viewModel.addressConfiguration?.fields
                ?.filterNot { it.isOptional }
                ?: return

            // A missing contact counts as an invalid field
            val hasInvalidFields = requiredFields.any { field ->
                val contact = viewModel.paymentStateManager.contactData.value
                contact?.isFieldInvalid(field.name) ?: true
            }

            if (hasInvalidFields) {
                viewModel.addressComponent?.showError(
                    viewModel.resourceProvider.getString(com.garvatro.components.ui.R.string.cko_form_required)
                )
            } else {
                viewModel.addressComponent?.hideError()
            }

            viewModel.paymentStateManager.isAddressValid.value = !hasInvalidFields
        }
    }

}
