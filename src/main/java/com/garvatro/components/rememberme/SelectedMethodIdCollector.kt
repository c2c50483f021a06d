package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.model.WalletScreenViewState
import kotlinx.coroutines.flow.FlowCollector

/** Forwards the selected method id of each view state (or null) downstream. */
public class SelectedMethodIdCollector(
    @JvmField public val collector: FlowCollector<String?>,
) : FlowCollector<WalletScreenViewState?> {

    override suspend fun emit(value: WalletScreenViewState?) {
        // A null state is passed on as a null id, so downstream must accept null.
        collector.emit(value?.selectedMethodId)
    }
}
