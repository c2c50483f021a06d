/*
 * Dagger members injector that fills the repository and mapper fields of a GooglePayMediator. It
 * holds one provider per field and pulls a value from each when injectMembers runs. The static
 * inject methods write the fields directly, so other code can set them without an injector
 * instance.
 */
package com.garvatro.components.wallet;

import com.garvatro.components.wallet.common.GooglePayMapper;
import com.garvatro.components.wallet.data.repository.GooglePayRepositoryImpl;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class GooglePayMediator_MembersInjector implements MembersInjector<GooglePayMediator> {
  private final Provider<GooglePayRepositoryImpl> repositoryProvider;

  private final Provider<GooglePayMapper> mapperProvider;

  public GooglePayMediator_MembersInjector(Provider<GooglePayRepositoryImpl> repositoryProvider,
      Provider<GooglePayMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public void injectMembers(GooglePayMediator instance) {
    // The repository is assigned before the mapper. Each call asks the providers again, so whether
    // instances are shared depends on how those providers cache.
    injectRepository(instance, repositoryProvider.get());
    injectMapper(instance, mapperProvider.get());
  }

  public static MembersInjector<GooglePayMediator> create(
      Provider<GooglePayRepositoryImpl> repositoryProvider,
      Provider<GooglePayMapper> mapperProvider) {
    return new GooglePayMediator_MembersInjector(repositoryProvider, mapperProvider);
  }

  /**
   * Writes the field directly. It therefore needs package-level access to
   * GooglePayMediator.mapper, as injectRepository does for repository.
   */
  public static void injectMapper(GooglePayMediator instance, GooglePayMapper mapper) {
    instance.mapper = mapper;
  }

  public static void injectRepository(GooglePayMediator instance,
      GooglePayRepositoryImpl repository) {
    instance.repository = repository;
  }
}
