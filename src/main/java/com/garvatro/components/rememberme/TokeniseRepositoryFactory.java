/*
 * Dagger factory that wraps the provided TokeniseApi in a new TokeniseRepository.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.rememberme.data.TokeniseApi;
import com.garvatro.components.rememberme.data.TokeniseRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TokeniseRepositoryFactory implements Factory<TokeniseRepository> {
  public final Provider<TokeniseApi> apiProvider;

  public TokeniseRepositoryFactory(Provider<TokeniseApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public final TokeniseRepository get() {
    // No module and no null check are involved; each get builds a fresh repository around the API
    // the provider currently returns.
    return new TokeniseRepository(apiProvider.get());  }
}
