/*
 * Converts each GetWalletResponse into a WalletScreenViewState using the view model's mapping,
 * then passes the result to the wrapped collector, one state per response.
 */
package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.model.GetWalletResponse
import com.garvatro.components.rememberme.model.WalletScreenViewState
import com.garvatro.components.rememberme.wallet.WalletScreenViewModel
import kotlinx.coroutines.flow.FlowCollector

/** Maps each wallet response to a screen view state. */
public class WalletResponseToStateCollector(
    @JvmField public val collector: FlowCollector<WalletScreenViewState>,
    @JvmField public val viewModel: WalletScreenViewModel,
) : FlowCollector<GetWalletResponse> {

    override suspend fun emit(value: GetWalletResponse) {
        val state = viewModel.mapToViewState(value)
        // Emission suspends until the downstream collector has finished handling the state.
        collector.emit(state)
    }
}
