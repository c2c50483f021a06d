/*
 * Supplies the InsightRepository binding: get() fetches an InsightApi from its provider and hands
 * it to the static provide method, which wraps it in InsightRepositoryImpl.
 */
package com.garvatro.components.insight.di

import com.garvatro.components.insight.data.remote.InsightApi
import com.garvatro.components.insight.data.repository.InsightRepositoryImpl
import com.garvatro.components.insight.domain.repository.InsightRepository
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider

internal class `NetworkModule_ProvideInsightRepository$insight_standardReleaseFactory`(
    private val module: NetworkModule,
    private val apiProvider: Provider<InsightApi>
) : Factory<InsightRepository> {
    /**
     * The provider is queried on every call, and every call builds a new InsightRepositoryImpl
     * around the api it returns.
     */
    override fun `get`(): InsightRepository =
        `provideInsightRepository$insight_standardRelease`(module, apiProvider.`get`())

    public companion object {
        // create only stores the module and provider; no api is resolved until get() runs.
        @JvmStatic
        public fun create(module: NetworkModule, apiProvider: Provider<InsightApi>):
            `NetworkModule_ProvideInsightRepository$insight_standardReleaseFactory` =
                `NetworkModule_ProvideInsightRepository$insight_standardReleaseFactory`(module, apiProvider)

        // Returns the implementation typed as the interface, after checkNotNullFromProvides
        // rejects a null result.
        @JvmStatic
        public fun `provideInsightRepository$insight_standardRelease`(module: NetworkModule, api: InsightApi):
            InsightRepository =
                Preconditions.checkNotNullFromProvides(InsightRepositoryImpl(api))
    }
}
