package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.model.WalletListItem
import com.garvatro.components.rememberme.wallet.WalletScreenViewModel
import kotlinx.coroutines.flow.FlowCollector

/** Looks up the wallet list item with the received id in the current view state. */
public class WalletItemByIdCollector(
    @JvmField public val collector: FlowCollector<WalletListItem>,
    @JvmField public val viewModel: WalletScreenViewModel,
) : FlowCollector<String?> {

    /**
     * A null id is still looked up rather than skipped.
     */
    override suspend fun emit(methodId: String?) {
        // Yields null when the list has no item with this id.
        val item = viewModel.state.value?.walletListItems?.firstOrNull { it.id == methodId }
        // A null state or null item list emits nothing, without throwing.
        if (item != null) {
            collector.emit(item)
        }
    }
}
