/*
 * Suspending callable that calls handleSuccess on the repository with three nulls and false.
 */
package com.garvatro.components.card

import com.garvatro.components.card.operations.tokenisation.repository.TokenRepositoryImpl

class TokenSuccessContinuation(
    private val repository: TokenRepositoryImpl
) {
    suspend operator fun invoke() =
        repository.handleSuccess(null, null, null, false)
}
