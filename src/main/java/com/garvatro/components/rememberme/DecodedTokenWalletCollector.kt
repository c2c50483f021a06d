package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.model.GetWalletResponse
import com.garvatro.components.rememberme.usecase.MapJWTTokenToWalletUseCase
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/** Turns a decoded (access token, entity id) pair into the wallet lookup result. */
public class DecodedTokenWalletCollector(
    @JvmField public val collector: FlowCollector<Result<GetWalletResponse>>,
    @JvmField public val useCase: MapJWTTokenToWalletUseCase,
) : FlowCollector<Pair<String, String?>> {

    override suspend fun emit(value: Pair<String, String?>) {
        val accessToken = value.first
        val entityId = value.second
        // Without an entity id the wallet cannot be fetched, so the decode error is reported.
        val result = if (entityId == null) {
            Result.failure(useCase.consumerDecodeError)
        } else {
            // The repository call runs on the use case's dispatcher, and emission continues in the
            // collector's own context.
            withContext(useCase.dispatcher) {
                useCase.consumerRepository.getWallet(accessToken, entityId)
            }
        }
        // Both outcomes are emitted as a Result, so a missing entity id emits a failure instead of
        // throwing.
        collector.emit(result)
    }
}
