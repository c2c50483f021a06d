/*
 * Fetches metadata for a card number's bin through the view model's retry helper. It then hands
 * the result, the retry context, the bin and the full number to the view model's result handler.
 */
package com.garvatro.components.card

import com.garvatro.components.card.operations.network.model.CardMetaDataRequest
import com.garvatro.components.card.ui.component.cardnumber.CardNumberViewModel

import kotlin.text.take

import kotlinx.coroutines.CoroutineScope

private class ResolveCardMetadataLambda(
    private val cardNumber: String,
    private val viewModel: CardNumberViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // take(8) keeps at most the first eight characters, so a shorter number is sent whole;
        // 4111111111111111 gives the bin 41111111.
        val bin = cardNumber.take(8)

        val (result, context) = viewModel.executeWithRetry {
            viewModel.cardMetaDataRepository.sendCardMetaDataRequest(CardMetaDataRequest(bin = bin))
        }

        viewModel.handleCardMetaDataResult(result, context, bin, cardNumber)
    }
}
