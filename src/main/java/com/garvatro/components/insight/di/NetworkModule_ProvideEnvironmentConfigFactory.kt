/*
 * Supplies EnvironmentConfig to the graph: get() pulls the current Environment from its provider
 * and hands it to the static provide method, which wraps it in a new config.
 */
package com.garvatro.components.insight.di

import com.garvatro.components.insight.config.EnvironmentConfig
import com.garvatro.components.interfaces.Environment
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider

internal class NetworkModule_ProvideEnvironmentConfigFactory(
    private val module: NetworkModule,
    private val environmentProvider: Provider<Environment>
) : Factory<EnvironmentConfig> {
    /**
     * Nothing is cached here, so each call creates a separate EnvironmentConfig.
     */
    override fun `get`(): EnvironmentConfig = provideEnvironmentConfig(
        module, environmentProvider.`get`())

    public companion object {
        @JvmStatic
        public fun create(module: NetworkModule, environmentProvider: Provider<Environment>):
            NetworkModule_ProvideEnvironmentConfigFactory =
                NetworkModule_ProvideEnvironmentConfigFactory(module, environmentProvider)

        // checkNotNullFromProvides throws if the provided value is null.
        @JvmStatic
        public fun provideEnvironmentConfig(module: NetworkModule, environment: Environment):
            EnvironmentConfig =
                Preconditions.checkNotNullFromProvides(EnvironmentConfig(environment))
    }
}
