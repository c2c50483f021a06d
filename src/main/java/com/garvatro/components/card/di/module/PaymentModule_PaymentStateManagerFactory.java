/*
 * Builds a PaymentStateManager by passing a SupportedSchemesRepository, a StateFlow of
 * PaymentState and a CardConfiguration to PaymentModule.paymentStateManager. The three providers
 * are stored unresolved at construction and fetched in that order inside get(). Each call produces
 * whatever the module returns, with no caching in this factory. The StateFlow is typed with a
 * wildcard, so any subtype of PaymentState flow is accepted. A null manager from the module raises
 * NullPointerException.
 */
package com.garvatro.components.card.di.module;

import com.garvatro.components.card.ui.manager.PaymentStateManager;
import com.garvatro.components.interfaces.component.CardConfiguration;
import com.garvatro.components.interfaces.model.PaymentState;
import com.garvatro.components.ui.data.SupportedSchemesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.flow.StateFlow;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentModule_PaymentStateManagerFactory implements Factory<PaymentStateManager> {
  private final PaymentModule module;

  private final Provider<SupportedSchemesRepository> supportedSchemesRepositoryProvider;

  // The element type is "? extends PaymentState", so a flow of a more specific state type
  // satisfies this provider.
  private final Provider<StateFlow<? extends PaymentState>> stateFlowProvider;

  private final Provider<CardConfiguration> cardConfigurationProvider;

  public PaymentModule_PaymentStateManagerFactory(PaymentModule module,
      Provider<SupportedSchemesRepository> supportedSchemesRepositoryProvider,
      Provider<StateFlow<? extends PaymentState>> stateFlowProvider,
      Provider<CardConfiguration> cardConfigurationProvider) {
    this.module = module;
    this.supportedSchemesRepositoryProvider = supportedSchemesRepositoryProvider;
    this.stateFlowProvider = stateFlowProvider;
    this.cardConfigurationProvider = cardConfigurationProvider;
  }

  // The schemes repository is resolved first, then the state flow, then the card configuration. A
  // provider that throws prevents the module call.
  @Override
  public PaymentStateManager get() {
    return paymentStateManager(module, supportedSchemesRepositoryProvider.get(), stateFlowProvider.get(), cardConfigurationProvider.get());
  }

  public static PaymentModule_PaymentStateManagerFactory create(PaymentModule module,
      Provider<SupportedSchemesRepository> supportedSchemesRepositoryProvider,
      Provider<StateFlow<? extends PaymentState>> stateFlowProvider,
      Provider<CardConfiguration> cardConfigurationProvider) {
    return new PaymentModule_PaymentStateManagerFactory(module, supportedSchemesRepositoryProvider, stateFlowProvider, cardConfigurationProvider);
  }

  // This is static so the manager can be built from explicit arguments without a factory object,
  // and the module's result is checked for null.
  public static PaymentStateManager paymentStateManager(PaymentModule instance,
      SupportedSchemesRepository supportedSchemesRepository,
      StateFlow<? extends PaymentState> stateFlow, CardConfiguration cardConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.paymentStateManager(supportedSchemesRepository, stateFlow, cardConfiguration));
  }
}
