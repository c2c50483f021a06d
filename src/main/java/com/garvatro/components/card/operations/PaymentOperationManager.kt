/*
 * Runs one card payment from the fields held in PaymentStateManager. runPaymentRequest strips
 * whitespace from the number, looks up the scheme from its first eight digits, and validates
 * number, expiry and CVV in that order. It then sets Processing, tokenises the card, builds the
 * session JSON and passes it to the merchant's onSubmitPaymentSession. The gateway status decides
 * the end: "Approved" completes, "Action Required" goes to the ThreeDSDelegate, and anything else
 * fails. Validation problems only set the UI message through refuse. Later problems go through
 * fail, which logs, sets Failed and calls onError.
 */
package com.garvatro.components.card.operations

import com.garvatro.components.card.model.CardNumberValidationRequest
import com.garvatro.components.card.operations.model.CvvValidationRequest
import com.garvatro.components.card.operations.network.NetworkApiClient
import com.garvatro.components.card.operations.network.model.CardMetaDataRequest
import com.garvatro.components.card.operations.network.model.NetworkApiResponse
import com.garvatro.components.card.operations.tokenisation.network.model.TokenRequest
import com.garvatro.components.card.operations.validator.CardNumberValidator
import com.garvatro.components.card.operations.validator.CvvValidator
import com.garvatro.components.card.operations.validator.ExpiryDateValidationRequest
import com.garvatro.components.card.operations.validator.ExpiryDateValidator
import com.garvatro.components.card.ui.manager.PaymentState
import com.garvatro.components.card.ui.manager.PaymentStateManager
import com.garvatro.components.core.threedsecure.ThreeDSDelegate
import com.garvatro.components.interfaces.api.PaymentMethodComponent
import com.garvatro.components.interfaces.component.ComponentCallback
import com.garvatro.components.interfaces.error.CheckoutError
import com.garvatro.components.interfaces.error.CheckoutErrorCode
import com.garvatro.components.interfaces.error.toPaymentMethodErrorDetails
import com.garvatro.components.interfaces.error.toRequestErrorDetails
import com.garvatro.components.interfaces.insight.LogDetails
import com.garvatro.components.interfaces.insight.Logger
import com.garvatro.components.interfaces.model.ApiCallResult
import com.garvatro.components.interfaces.operations.ValidationResult
import com.garvatro.components.ui.model.CardScheme
import org.json.JSONObject

/**
 * One card payment: validate the entered card, tokenise it at the gateway, hand the session data
 * to the merchant (onSubmitPaymentSession) and act on the gateway's answer: approved, declined or
 * a 3-D Secure challenge.
 */
internal class PaymentOperationManager(
    private val paymentSessionId: String,
    private val paymentStateManager: PaymentStateManager,
    private val networkApiClient: NetworkApiClient,
    private val cardNumberValidator: CardNumberValidator,
    private val expiryDateValidator: ExpiryDateValidator,
    private val cvvValidator: CvvValidator,
    private val componentCallback: ComponentCallback,
    private val logger: Logger,
    private val threeDSDelegate: ThreeDSDelegate,
) {
    suspend fun runPaymentRequest(component: PaymentMethodComponent) {
        val state = paymentStateManager
        // Removes every whitespace character: "4242 4242 4242 4242" becomes "4242424242424242".
        val number = state.cardNumber.replace("\\s".toRegex(), "")
        // The metadata lookup sends only the first 8 digits as the bin, and only when at least 8
        // digits are present. An error response, a null response or an unrecognised scheme name
        // all leave metadataScheme null.
        val metadataScheme = if (number.length >= 8) {
            (networkApiClient.sendCardMetaDataRequest(CardMetaDataRequest(number.take(8)))
                as? NetworkApiResponse.Success)?.data?.scheme?.toCardScheme()
        } else null
        // The scheme the number validator returns is used later for the CVV check and the session
        // data. A failure shows its message and returns before anything is sent.
        val scheme = when (val result = cardNumberValidator.validate(CardNumberValidationRequest(number, metadataScheme = metadataScheme))) {
            is ValidationResult.Success -> result.data
            is ValidationResult.Failure -> return refuse(result.error.message)
        }
        (expiryDateValidator.validate(ExpiryDateValidationRequest(state.expiryMonth, state.expiryYear)) as? ValidationResult.Failure)
            ?.let { return refuse(it.error.message) }
        (cvvValidator.validate(CvvValidationRequest(state.cvv, scheme)) as? ValidationResult.Failure)
            ?.let { return refuse(it.error.message) }

        // Clears any earlier validation message before switching to Processing, because the form
        // shows both values together.
        state.uiPaymentErrorMessage.value = null
        state.paymentState.value = PaymentState.Processing
        // Gives each error raised below the session id and the component name for its details.
        val logDetails = LogDetails(paymentSessionId, component.name.value)
        val token = networkApiClient.sendCardTokenRequest(
            TokenRequest(number, state.expiryMonth, state.expiryYear, state.cvv, state.cardHolderName.ifBlank { null })
        )
        // Both an Error response and a null response end the payment as a server communication
        // failure.
        if (token !is NetworkApiResponse.Success) {
            return fail(component, CheckoutError.Request("Card tokenisation failed", CheckoutErrorCode.SERVER_COMMUNICATION_ERROR, logDetails.toRequestErrorDetails()))
        }
        // Builds a JSON string with type, token, bin and the lowercase scheme name, for example
        // "scheme":"visa".
        val sessionData = JSONObject()
            .put("type", component.name.value)
            .put("token", token.data.token)
            .put("bin", token.data.bin)
            .put("scheme", scheme.name.lowercase())
            .toString()
        // Without an onSubmitPaymentSession callback, the card has already been tokenised when the
        // payment fails here.
        val submit = componentCallback.onSubmitPaymentSession
            ?: return fail(component, CheckoutError.Request("No onSubmitPaymentSession callback", CheckoutErrorCode.SERVER_COMMUNICATION_ERROR, logDetails.toRequestErrorDetails()))
        // Statuses are compared as exact strings, so "approved" in lower case falls through to the
        // declined branch.
        when (val result = submit(sessionData)) {
            is ApiCallResult.Failure -> fail(component, CheckoutError.Request("Payment session submission failed", CheckoutErrorCode.SERVER_COMMUNICATION_ERROR, logDetails.toRequestErrorDetails()))
            is ApiCallResult.Success -> when (result.result.status) {
                "Approved" -> {
                    // Completed is set before onPaymentCompletion is called with the payment id,
                    // so the button already shows completion when the callback runs.
                    state.paymentState.value = PaymentState.Completed
                    componentCallback.onPaymentCompletion?.invoke(component, result.result.id)
                }
                "Action Required" -> {
                    // A null or empty action URL cannot start a challenge and fails with
                    // CARD_AUTHENTICATION_FAILED.
                    val url = result.result.action?.url
                    if (url.isNullOrEmpty()) {
                        fail(component, CheckoutError.PaymentMethod("Payment action without a URL", CheckoutErrorCode.CARD_AUTHENTICATION_FAILED, logDetails.toPaymentMethodErrorDetails()))
                    } else {
                        // The final state of a challenged payment is set by the completion handler
                        // given to the delegate, not by this method.
                        threeDSDelegate.triggerThreeDS(component, result.result.id, url, logDetails, componentCallback)
                    }
                }
                else -> fail(component, CheckoutError.PaymentMethod("Payment ${result.result.status}", CheckoutErrorCode.PAYMENT_DECLINED, logDetails.toPaymentMethodErrorDetails()))
            }
        }
    }

    /**
     * Leaves paymentState unchanged, so the pay button stays enabled and the user can correct the
     * field.
     */
    private fun refuse(message: String) {
        paymentStateManager.uiPaymentErrorMessage.value = message
    }

    /**
     * Logs first, then sets Failed so the form re-enables the button, then calls the merchant's
     * onError if one is set.
     */
    private fun fail(component: PaymentMethodComponent, error: CheckoutError) {
        logger.logError(error)
        paymentStateManager.paymentState.value = PaymentState.Failed
        componentCallback.onError?.invoke(component, error)
    }

    /**
     * Matches the gateway's scheme name to a CardScheme ignoring case, so "visa" matches VISA.
     * UNKNOWN is skipped, so the name "unknown" gives null.
     */
    private fun String.toCardScheme(): CardScheme? =
        CardScheme.entries.firstOrNull { it != CardScheme.UNKNOWN && it.name.equals(this, ignoreCase = true) }
}
