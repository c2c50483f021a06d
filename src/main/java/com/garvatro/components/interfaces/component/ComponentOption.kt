/*
 * Options for each component. With showPayButton false, the form hides its own pay button.
 */
package com.garvatro.components.interfaces.component

data class ComponentOption(
    val showPayButton: Boolean = true,
    val buttonAction: PaymentButtonAction = PaymentButtonAction.PAYMENT,
)
