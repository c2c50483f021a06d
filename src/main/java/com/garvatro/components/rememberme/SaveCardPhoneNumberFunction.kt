/*
 * Adapts the view model's phone number change handler into a callback that takes the new text.
 */
package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.savecard.SaveCardViewModel

internal class SaveCardPhoneNumberFunction(
    private val viewModel: SaveCardViewModel,
) : (String) -> Unit {
    override fun invoke(p1: String) = viewModel.onPhoneNumberChange(p1)
}
