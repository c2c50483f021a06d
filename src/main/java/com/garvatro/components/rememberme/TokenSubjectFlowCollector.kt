/*
 * Pairs each token with the Result of decoding its subject and emits the pair downstream.
 */
package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.usecase.MapJWTTokenToWalletUseCase
import kotlinx.coroutines.flow.FlowCollector

internal class TokenSubjectFlowCollector(
    private val downstream: FlowCollector<Any?>,
    private val useCase: MapJWTTokenToWalletUseCase,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val token = value as String
        val subject =
            runCatching {
                useCase.tokenDecoder.getSub(token)
            }
        downstream.emit(token to subject)
    }
}
