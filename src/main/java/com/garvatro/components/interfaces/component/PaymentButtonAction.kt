/*
 * The actions a pay button can take; PAYMENT is the only one.
 */
package com.garvatro.components.interfaces.component

enum class PaymentButtonAction {
    PAYMENT,
}
