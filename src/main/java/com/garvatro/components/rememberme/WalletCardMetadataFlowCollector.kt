/*
 * Fetches card metadata for each wallet item on the view model's IO dispatcher, stores it under
 * the item id, and passes it to the host's bin-change callback. A missing card number or a failed
 * lookup ends processing without storing or reporting anything. A rejected callback result marks
 * the card as unsupported.
 */
package com.garvatro.components.rememberme

import com.garvatro.components.interfaces.model.CallbackResult
import com.garvatro.components.rememberme.model.WalletListItem
import com.garvatro.components.rememberme.wallet.WalletScreenViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal class WalletCardMetadataFlowCollector(
    private val viewModel: WalletScreenViewModel,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = collectCardMetadata(value as WalletListItem)

    private suspend fun collectCardMetadata(item: WalletListItem) {
        val metadata =
            withContext(viewModel.ioDispatcher) {
                // A null card number gives null here, which the elvis return below turns into an
                // early exit.
                item.cardNumber?.let { cardNumber ->
                    runCatching {
                        viewModel.getCardMetadataUseCase(
                            clientSessionID = viewModel.clientSessionID,
                            publicKey = viewModel.mPublicKey,
                            environment = viewModel.mEnvironment,
                            cardNumber = cardNumber,
                        )
                    }
                }
            }?.getOrNull() ?: return

        // Adding the pair replaces any earlier metadata stored under the same item id.
        viewModel.cardMetadataState.update { map -> map + (item.id to metadata) }

        val callbackResult = viewModel.callback?.onCardBinChanged?.invoke(metadata)

        if (callbackResult is CallbackResult.Rejected) {
            viewModel.handleUnsupportedCard(
                callbackResult.errorMessage,
                metadata.scheme,
                item.id,
            )
        }
    }
}
