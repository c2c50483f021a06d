package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.wallet.WalletScreenViewModel
import kotlinx.coroutines.CoroutineScope

/** Collects wallet responses and turns them into view states for the view model. */
fun collectWalletResponses(viewModel: WalletScreenViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.walletResponseSource.flow.collect(
        WalletResponseToStateCollector(WalletViewStateCollector(viewModel), viewModel)
    )
}
