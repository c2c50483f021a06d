package com.garvatro.components.core.threedsecure

import com.garvatro.components.core.threedsecure.model.ThreeDSRequest
import com.garvatro.components.core.threedsecure.model.ThreeDSResult
import com.garvatro.components.interfaces.api.PaymentMethodComponent
import com.garvatro.components.interfaces.component.ComponentCallback
import com.garvatro.components.interfaces.error.CheckoutError
import com.garvatro.components.interfaces.error.CheckoutErrorCode
import com.garvatro.components.interfaces.error.toPaymentMethodErrorDetails
import com.garvatro.components.interfaces.insight.LogDetails
import com.garvatro.components.interfaces.insight.Logger

/**
 * Utility functions for building ThreeDSRequest objects.
 */
internal class ThreeDSUtils {
    /**
     * Builds a ThreeDSRequest with the provided parameters.
     * This is a pure function that creates the request without side effects.
     *
     * @param component The payment method component
     * @param paymentId The payment ID
     * @param challengeUrl The URL for the 3DS challenge
     * @param logger The logger for error reporting
     * @param logDetails Log details for error reporting
     * @param componentCallback The callback to notify on result
     * @param onChallengeCompleted Callback to notify when challenge completes
     * @return ThreeDSRequest configured with the result handler
     */
    internal fun buildThreeDSRequest(
        component: PaymentMethodComponent,
        paymentId: String,
        challengeUrl: String,
        logger: Logger,
        logDetails: LogDetails,
        componentCallback: ComponentCallback,
        onChallengeCompleted: (Boolean) -> Unit
    ): ThreeDSRequest {
        // The handler captures every argument. The request therefore carries all it needs to
        // report the outcome once a result arrives.
        return ThreeDSRequest(
            challengeUrl = challengeUrl,
            resultHandler = { result ->
                handleResult(
                    result = result,
                    component = component,
                    paymentId = paymentId,
                    logger = logger,
                    logDetails = logDetails,
                    componentCallback = componentCallback,
                    onChallengeCompleted = onChallengeCompleted
                )
            }
        )
    }

    /**
     * Maps a result to callbacks. Success calls onPaymentCompletion with the payment ID, and Failure logs
     * and calls onError. Each branch then calls onChallengeCompleted once, with true or false.
     */
    private fun handleResult(
        result: ThreeDSResult,
        component: PaymentMethodComponent,
        paymentId: String,
        logger: Logger,
        logDetails: LogDetails,
        componentCallback: ComponentCallback,
        onChallengeCompleted: (Boolean) -> Unit
    ) {
        when (result) {
            is ThreeDSResult.Success -> {
                componentCallback.onPaymentCompletion?.invoke(component, paymentId)
                // The component callback runs first and completion second, in both branches.
                onChallengeCompleted(true)
            }

            is ThreeDSResult.Failure -> {
                handleFailure(
                    logger = logger,
                    logDetails = logDetails,
                    componentCallback = componentCallback,
                    component = component
                )
                onChallengeCompleted(false)
            }
        }
    }

    private fun handleFailure(
        logger: Logger,
        logDetails: LogDetails,
        componentCallback: ComponentCallback,
        component: PaymentMethodComponent
    ) {
        // Shares CARD_AUTHENTICATION_FAILED with the dismissal error in ThreeDSDelegate. Only the
        // message differs.
        val error = CheckoutError.PaymentMethod(
            message = "Payment authentication challenge failed",
            code = CheckoutErrorCode.CARD_AUTHENTICATION_FAILED,
            details = logDetails.toPaymentMethodErrorDetails()
        )
        logger.logError(error)
        // onError is optional. Without it, a failure is only logged before completion is reported.
        componentCallback.onError?.invoke(component, error)
    }
}
