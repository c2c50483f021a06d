/*
 * Forwards wallet list items downstream only when their bin is set, and drops items with a null
 * bin.
 */
package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.model.WalletListItem
import kotlinx.coroutines.flow.FlowCollector

internal class WalletBinFilterFlowCollector(
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if ((value as WalletListItem).bin == null) return
        downstream.emit(value)
    }
}
