/*
 * Handles each wallet fetch result by updating the view model's wallet state, navigating, and
 * reporting errors. A successful response with at least one payment method fills the wallet state
 * and opens the Wallet screen. An empty list opens Alternative instead. A failure builds a
 * server-communication CheckoutError, passes it to the optional onError callback, logs it with the
 * stack trace and falls back to Alternative.
 */
package com.garvatro.components.rememberme

import com.garvatro.components.interfaces.error.CheckoutError
import com.garvatro.components.interfaces.error.CheckoutErrorCode
import com.garvatro.components.interfaces.error.toRequestErrorDetails
import com.garvatro.components.rememberme.model.GetWalletResponse
import com.garvatro.components.rememberme.model.RememberMeScreen
import com.garvatro.components.rememberme.rememberme.RememberMeNavHostViewModel

import kotlinx.coroutines.flow.FlowCollector

internal class WalletFlowCollector(
    private val viewModel: RememberMeNavHostViewModel
) : FlowCollector<Result<GetWalletResponse>> {
    override suspend fun emit(value: Result<GetWalletResponse>) {
        if (value.isSuccess) {
            val walletResponse = value.getOrThrow()
            // Success with zero payment methods leaves the wallet state untouched.
            if (walletResponse.paymentMethods.isNotEmpty()) {
                viewModel.walletState.update(walletResponse)
                viewModel.navigator.navigate(RememberMeScreen.Wallet)
            } else {
                viewModel.navigator.navigate(RememberMeScreen.Alternative)
            }
        }
        // A Result is either a success or a failure, so only one of the two branches runs for each
        // emission.
        value.exceptionOrNull()?.let { throwable ->
            val checkoutError = CheckoutError.Request(
                "Could not fetch user's wallet. ${throwable.message}",
                CheckoutErrorCode.SERVER_COMMUNICATION_ERROR,
                viewModel.errorSource.toRequestErrorDetails()
            )
            // When onError is null, the error is still logged and navigation still happens.
            viewModel.onError?.invoke(checkoutError)
            viewModel.logger.logError(checkoutError, throwable.stackTraceToString())
            viewModel.navigator.navigate(RememberMeScreen.Alternative)
        }
    }
}
