/*
 * Logs decode problems for a token paired with its subject result, then emits the token downstream
 * with the subject, or with null when decoding threw.
 */
package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.usecase.MapJWTTokenToWalletUseCase
import kotlinx.coroutines.flow.FlowCollector

internal class TokenDecodeErrorFlowCollector(
    private val downstream: FlowCollector<Any?>,
    private val useCase: MapJWTTokenToWalletUseCase,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val (token, result) = value as Pair<String, Result<String?>>

        // A successful decode that yields a null or empty subject is still logged, but without a
        // stack trace.
        if (result.isSuccess && result.getOrNull().isNullOrEmpty()) {
            useCase.logger.logError(useCase.consumerDecodeError)
        }

        result.exceptionOrNull()?.let { error ->
            useCase.logger.logError(useCase.consumerDecodeError, error.stackTraceToString())
        }

        downstream.emit(token to if (result.isFailure) null else result.getOrNull())
    }
}
