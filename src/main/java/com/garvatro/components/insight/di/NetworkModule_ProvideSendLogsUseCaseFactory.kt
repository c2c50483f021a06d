/*
 * Supplies SendLogsUseCase by taking an InsightRepository from its provider on each get() and
 * passing it to a new use case through the static provide method.
 */
package com.garvatro.components.insight.di

import com.garvatro.components.insight.domain.repository.InsightRepository
import com.garvatro.components.insight.usecase.SendLogsUseCase
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider

internal class NetworkModule_ProvideSendLogsUseCaseFactory(
    private val module: NetworkModule,
    private val repositoryProvider: Provider<InsightRepository>
) : Factory<SendLogsUseCase> {
    override fun `get`(): SendLogsUseCase = provideSendLogsUseCase(module, repositoryProvider.`get`())

    public companion object {
        // create resolves nothing; the repository is first requested in get().
        @JvmStatic
        public fun create(module: NetworkModule, repositoryProvider: Provider<InsightRepository>):
            NetworkModule_ProvideSendLogsUseCaseFactory =
                NetworkModule_ProvideSendLogsUseCaseFactory(module, repositoryProvider)

        // Callable directly with a ready repository, skipping the provider;
        // checkNotNullFromProvides throws on a null result.
        @JvmStatic
        public fun provideSendLogsUseCase(module: NetworkModule, repository: InsightRepository):
            SendLogsUseCase =
                Preconditions.checkNotNullFromProvides(SendLogsUseCase(repository))
    }
}
