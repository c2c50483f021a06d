/*
 * Builds payment method components by name. componentOption defaults to ComponentOption(), which
 * shows a pay button.
 */
package com.garvatro.components.interfaces.api

import com.garvatro.components.interfaces.component.ComponentOption
import com.garvatro.components.interfaces.model.PaymentMethodName

interface CheckoutComponents {
    fun create(type: PaymentMethodName, componentOption: ComponentOption = ComponentOption()): PaymentMethodComponent
}
