package com.garvatro.components.interfaces.component

import com.garvatro.components.interfaces.api.PaymentMethodComponent
import com.garvatro.components.interfaces.error.CheckoutError
import com.garvatro.components.interfaces.model.ApiCallResult

/**
 * onSubmitPaymentSession receives the session data of a tokenised card; the merchant's server
 * submits it to the gateway and the callback returns the submission result.
 */
data class ComponentCallback(
    val onPaymentCompletion: ((PaymentMethodComponent, String) -> Unit)? = null,
    val onError: ((PaymentMethodComponent, CheckoutError) -> Unit)? = null,
    val onSubmitPaymentSession: (suspend (String) -> ApiCallResult)? = null,
)
