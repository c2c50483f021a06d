/*
 * Wires the Google Pay graph from one GooglePayModule. It exposes the repository and mapper
 * through getters and also injects both into a GooglePayMediator.
 */
package com.garvatro.components.wallet.di;

import com.garvatro.components.wallet.GooglePayMediator;
import com.garvatro.components.wallet.common.GooglePayMapper;
import com.garvatro.components.wallet.data.repository.GooglePayRepositoryImpl;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class GooglePayComponentImpl implements GooglePayComponent {
    public final Provider repositoryImplProvider;
    public final Provider mapperProvider;

    public GooglePayComponentImpl(GooglePayModule googlePayModuleParam) {
        // DoubleCheck.provider caches the first result, so each component hands out a single
        // repository instance.
        this.repositoryImplProvider = DoubleCheck.provider(GooglePayModule_ProvideGooglePayRepositoryImplFactory.create(googlePayModuleParam));
        // The Moshi provider is cached too and passed into the mapper factory, so the mapper is
        // built once from one Moshi instance.
        this.mapperProvider = DoubleCheck.provider(new GooglePayModule_ProvideGooglePayMapperFactory(googlePayModuleParam, DoubleCheck.provider(GooglePayModule_ProvideMoshiFactory.create(googlePayModuleParam))));
    }

    @Override
    public GooglePayRepositoryImpl getGooglePayRepositoryImpl() {
        return (GooglePayRepositoryImpl) this.repositoryImplProvider.get();
    }

    @Override
    public GooglePayMapper getGooglePayMapper() {
        return (GooglePayMapper) this.mapperProvider.get();
    }

    @Override
    public void inject(GooglePayMediator googlePayMediator) {
        // Uses the same cached providers as the getters, so the mediator receives exactly the
        // instances the getters return.
        googlePayMediator.repository = (GooglePayRepositoryImpl) this.repositoryImplProvider.get();
        googlePayMediator.mapper = (GooglePayMapper) this.mapperProvider.get();
    }
}
