package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.wallet.WalletScreenViewModel
import kotlinx.coroutines.CoroutineScope

/** Collects the view state and passes the item of the selected method on to the view model. */
fun collectSelectedWalletItem(viewModel: WalletScreenViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.state.collect(
        SelectedMethodIdCollector(
            MethodIdForwardingCollector(
                WalletItemByIdCollector(
                    WalletItemForwardingCollector(SelectedWalletItemCollector(viewModel)),
                    viewModel
                )
            )
        )
    )
}
