/*
 * A payment method that a Compose screen shows by calling Render, and that name identifies.
 */
package com.garvatro.components.interfaces.api

import androidx.compose.runtime.Composable
import com.garvatro.components.interfaces.model.PaymentMethodName

interface PaymentMethodComponent {
    val name: PaymentMethodName

    @Composable
    fun Render()
}
