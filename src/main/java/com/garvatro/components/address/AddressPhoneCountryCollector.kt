/*
 * Keeps the phone field's country text in step with a flow of countries: each emitted Country is
 * formatted with the view model's phoneCountryFormat and written into the phone item's input
 * state.
 */
package com.garvatro.components.address

import com.garvatro.address.model.AddressFieldItem
import com.garvatro.address.ui.edit.AddressEditViewModel
import com.garvatro.components.interfaces.model.AddressField
import com.garvatro.components.interfaces.model.contact.Country
import com.garvatro.components.ui.utils.extensions.Utils
import kotlinx.coroutines.flow.FlowCollector

class AddressPhoneCountryCollector(
    val viewModel: AddressEditViewModel
) : FlowCollector<Country> {

    override suspend fun emit(value: Country) {
        // The as? cast gives null when the map has no Phone entry or holds another item type for
        // that key, and then the country is ignored.
        val phoneItem = viewModel.addressFieldMap[AddressField.Companion.Name.Phone] as? AddressFieldItem.Phone
        if (phoneItem != null) {
            phoneItem.countryState.inputFieldState.text.value =
                Utils.buildPhoneCountryText(value, viewModel.phoneCountryFormat)
        }
    }
}
