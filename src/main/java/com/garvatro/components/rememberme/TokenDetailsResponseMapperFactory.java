/*
 * Dagger factory supplying the mapper from TokenDetailsResponse to TokenDetails, backed by
 * TokenDetailsResponseToTokenDetails.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.interfaces.mapper.Mapper;
import com.garvatro.components.interfaces.model.TokenDetails;
import com.garvatro.components.interfaces.model.TokenDetailsResponse;
import com.garvatro.components.rememberme.di.UseCaseModule;
import com.garvatro.components.rememberme.utils.TokenDetailsResponseToTokenDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TokenDetailsResponseMapperFactory implements Factory<Mapper<TokenDetailsResponse, TokenDetails>> {
  public final UseCaseModule useCaseModule;

  public TokenDetailsResponseMapperFactory(UseCaseModule useCaseModule) {
    this.useCaseModule = useCaseModule;
  }

  @Override
  public final Mapper<TokenDetailsResponse, TokenDetails> get() {
    // The concrete mapper is created directly on every get, not through UseCaseModule, and exposed
    // only as the Mapper interface. The null check cannot fire on a fresh object.
    return Preconditions.checkNotNullFromProvides(new TokenDetailsResponseToTokenDetails());  }
}
