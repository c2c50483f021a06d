/*
 * Wraps InputComponentContainerView for one address form field and tags every text change with
 * that field's id, so one handler can serve all fields.
 */
package com.garvatro.components.address

import androidx.compose.runtime.Composable
import com.garvatro.components.ui.model.state.InputComponentState
import com.garvatro.components.ui.model.style.view.InputComponentViewStyle
import com.garvatro.components.ui.view.InputComponentContainerView

@Composable
fun AddressFormInputComponentView(
    id: Int,
    state: InputComponentState,
    style: InputComponentViewStyle,
    onValueChange: (Int, String) -> Unit
) {
    // The lambda captures id, so typing "Ma" into field 3 calls onValueChange(3, "Ma").
    InputComponentContainerView(
        style,
        state,
        { onValueChange(id, it) }
    )
}
