/*
 * Maps the card payment method to its string value "card".
 */
package com.garvatro.components.interfaces.model

enum class PaymentMethodName(val value: String) {
    Card("card"),
}
