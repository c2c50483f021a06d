/*
 * Passes a card id downstream only if it is non-null, non-empty and not the add-card placeholder
 * id.
 */
package com.garvatro.components.rememberme

import kotlinx.coroutines.flow.FlowCollector

internal class AddCardItemIdFilterFlowCollector(
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val cardId = value as String?
        if (cardId != "ADD_CARD_ITEM_ID" && !cardId.isNullOrEmpty()) {
            downstream.emit(value)
        }
    }
}
