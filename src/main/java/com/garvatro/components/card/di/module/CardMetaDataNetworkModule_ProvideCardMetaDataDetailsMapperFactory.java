/*
 * Supplies the Mapper that turns a CardMetaDataResponse into a CardMetadata. When the graph asks
 * for one, get() passes the stored module to the static provide method. Nothing here keeps the
 * result, so every get() call returns a newly constructed CardMetaDataDetailsMapper.
 */
package com.garvatro.components.card.di.module;

import com.garvatro.components.card.mapper.CardMetaDataDetailsMapper;
import com.garvatro.components.card.operations.network.model.CardMetaDataResponse;
import com.garvatro.components.interfaces.mapper.Mapper;
import com.garvatro.components.interfaces.model.CardMetadata;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardMetaDataNetworkModule_ProvideCardMetaDataDetailsMapperFactory implements Factory<Mapper<CardMetaDataResponse, CardMetadata>> {
  private final CardMetaDataNetworkModule module;

  public CardMetaDataNetworkModule_ProvideCardMetaDataDetailsMapperFactory(
      CardMetaDataNetworkModule module) {
    this.module = module;
  }

  // No instance is held between calls, so two calls to get() hand back two distinct mapper
  // objects.
  @Override
  public Mapper<CardMetaDataResponse, CardMetadata> get() {
    return provideCardMetaDataDetailsMapper(module);
  }

  public static CardMetaDataNetworkModule_ProvideCardMetaDataDetailsMapperFactory create(
      CardMetaDataNetworkModule module) {
    return new CardMetaDataNetworkModule_ProvideCardMetaDataDetailsMapperFactory(module);
  }

  // This is static so the mapper can be built from an explicit module argument without a factory
  // object. checkNotNullFromProvides throws NullPointerException if a provides method yields null.
  public static Mapper<CardMetaDataResponse, CardMetadata> provideCardMetaDataDetailsMapper(
      CardMetaDataNetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(new CardMetaDataDetailsMapper());
  }
}
