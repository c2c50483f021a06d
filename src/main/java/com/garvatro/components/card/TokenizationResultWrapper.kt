/*
 * Wraps a suspending TokenizationResult handler so it can be invoked like a function.
 */
package com.garvatro.components.card

import com.garvatro.components.interfaces.model.TokenizationResult

class TokenizationResultWrapper(
    private val block: suspend (TokenizationResult) -> Unit
) {
    suspend operator fun invoke(result: TokenizationResult) = block(result)
}
