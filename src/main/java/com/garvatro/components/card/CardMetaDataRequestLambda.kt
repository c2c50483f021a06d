/*
 * Wraps a bin string in a CardMetaDataRequest and forwards it to the view model's metadata
 * repository, returning that Result unchanged with no retry or extra error handling here.
 */
package com.garvatro.components.card

import com.garvatro.components.card.operations.network.model.CardMetaDataRequest
import com.garvatro.components.card.ui.component.cardnumber.CardNumberViewModel
import com.garvatro.components.interfaces.model.CardMetadata

private class CardMetaDataRequestLambda(
    private val viewModel: CardNumberViewModel,
    private val bin: String,
) {
    suspend operator fun invoke(): Result<CardMetadata> {
        return viewModel.cardMetaDataRepository.sendCardMetaDataRequest(CardMetaDataRequest(bin = bin))
    }
}
