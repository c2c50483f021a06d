/*
 * Adapts the view model's phone edit click handler into a plain no-argument callback.
 */
package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.savecard.SaveCardViewModel

internal class SaveCardPhoneEditFunction(
    private val viewModel: SaveCardViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.onPhoneEditClick()
}
