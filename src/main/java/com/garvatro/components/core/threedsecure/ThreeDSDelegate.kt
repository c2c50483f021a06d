package com.garvatro.components.core.threedsecure

import android.content.Context

import com.garvatro.components.core.threedsecure.usecase.ProcessThreeDSUseCase
import com.garvatro.components.interfaces.api.PaymentMethodComponent
import com.garvatro.components.interfaces.component.ComponentCallback
import com.garvatro.components.interfaces.error.CheckoutError
import com.garvatro.components.interfaces.error.CheckoutErrorCode
import com.garvatro.components.interfaces.error.toPaymentMethodErrorDetails
import com.garvatro.components.interfaces.insight.LogDetails
import com.garvatro.components.interfaces.insight.Logger

import javax.inject.Inject

/**
 * Delegate responsible for triggering the 3DS flow.
 *
 * This class provides a clean separation of concerns by:
 * - Building the ThreeDSRequest with proper callback handling
 * - Managing the WebView lifecycle via ThreeDSExecutor
 * - Converting ThreeDSResult to appropriate component callbacks
 * - Providing consistent error handling and logging
 *
 * @param context Android context for UI operations
 * @param logger Logger for payment operations
 * @param onChallengeCompleted Callback invoked when challenge completes (success or failure)
 * @param processResultUseCase Use case for processing 3DS results
 * @param utils Utility functions for 3DS operations
 * @param executorFactory Factory for creating ThreeDSExecutor instances
 */
internal class ThreeDSDelegate(
    private val context: Context,
    private val logger: Logger,
    private val onChallengeCompleted: (Boolean) -> Unit,
    private val processResultUseCase: ProcessThreeDSUseCase = ProcessThreeDSUseCase.INSTANCE,
    private val utils: ThreeDSUtils = ThreeDSUtils(),
    private val executorFactory: ThreeDSExecutor.Factory = ThreeDSExecutor.Factory()
) {

    /**
     * Set on the first triggerThreeDS call and kept for the life of this delegate.
     */
    private lateinit var threeDSExecutor: ThreeDSExecutor

    /**
     * Reports a dismissal of the latest challenge, to the component, callback and log details of
     * the triggerThreeDS call that started it.
     */
    private var onChallengeDismissed: () -> Unit = {}

    /**
     * Triggers the 3DS challenge by building a ThreeDSRequest and delegating to ThreeDSExecutor.
     *
     * @param component The payment method component that initiated the payment
     * @param paymentId The payment ID associated with this transaction
     * @param challengeUrl The URL for the 3DS challenge
     * @param logDetails Log details for error reporting
     * @param componentCallback The callback to notify on success or failure
     */
    internal fun triggerThreeDS(
        component: PaymentMethodComponent,
        paymentId: String,
        challengeUrl: String,
        logDetails: LogDetails,
        componentCallback: ComponentCallback
    ) {
        // Build the ThreeDSRequest with result handler
        val request = utils.buildThreeDSRequest(
            component = component,
            paymentId = paymentId,
            challengeUrl = challengeUrl,
            logger = logger,
            logDetails = logDetails,
            componentCallback = componentCallback,
            onChallengeCompleted = onChallengeCompleted
        )

        onChallengeDismissed = {
            dismissChallenge(
                component = component,
                logDetails = logDetails,
                componentCallback = componentCallback
            )
        }

        // Create executor lazily
        if (!::threeDSExecutor.isInitialized) {
            // Only the first call builds the executor. Later calls reuse it; its dismissal
            // handler runs the one set by the latest call.
            threeDSExecutor = executorFactory.create(
                context = context,
                processResultUseCase = processResultUseCase,
                onChallengeDismissed = { onChallengeDismissed() }
            )
        }

        // Execute the request
        threeDSExecutor.execute(request)
    }

    /**
     * Reports a challenge the user dismissed as a failure. It logs the error, notifies onError if
     * one is set, then reports completion as false.
     */
    private fun dismissChallenge(
        component: PaymentMethodComponent,
        logDetails: LogDetails,
        componentCallback: ComponentCallback
    ) {
        // Uses the same error code as a failed challenge in ThreeDSUtils. Only the message tells a
        // dismissal apart from a failure.
        val error = CheckoutError.PaymentMethod(
            message = "Payment authentication challenge dismissed",
            code = CheckoutErrorCode.CARD_AUTHENTICATION_FAILED,
            details = logDetails.toPaymentMethodErrorDetails()
        )
        logger.logError(error)
        // onError is optional. When it is null, only logging and the completion callback run.
        componentCallback.onError?.invoke(component, error)
        // Always reports false, whether or not an error handler was set.
        onChallengeCompleted(false)
    }

    /**
     * Every delegate built here uses the default use case, utils and executor factory. Only the
     * context, logger and completion callback vary.
     */
    internal class Factory @Inject constructor() {
        fun create(
            context: Context,
            logger: Logger,
            onChallengeCompleted: (Boolean) -> Unit
        ): ThreeDSDelegate {
            return ThreeDSDelegate(
                context = context,
                logger = logger,
                onChallengeCompleted = onChallengeCompleted
            )
        }

        companion object {
            /**
             * Lazily created shared instance. The injectable constructor still allows separate
             * instances.
             */
            internal val INSTANCE by lazy { Factory() }
        }
    }

}
