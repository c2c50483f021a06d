package com.garvatro.components.card

import com.garvatro.components.card.ui.component.cardnumber.CardNumberViewModel
import com.garvatro.components.interfaces.model.CardMetadata

/**
 * Suspend function wrapper for executeWithRetry with null lambda.
 */
private class ExecuteWithRetryContinuation(private val viewModel: CardNumberViewModel) {
    /**
     * Calls executeWithRetry with a null block; the result is returned typed as Any?.
     */
    suspend operator fun invoke(): Any? = viewModel.executeWithRetry<Result<CardMetadata>>(null)
}
