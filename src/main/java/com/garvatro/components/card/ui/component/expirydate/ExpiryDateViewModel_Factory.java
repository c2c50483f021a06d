/*
 * Builds ExpiryDateViewModel instances for Dagger, with the same seven inputs in the same order as
 * the CVV factory. The constructor stores the providers, get draws one value from each, and
 * newInstance passes them to the view model constructor. Both mappers read one
 * InputComponentStyle, one producing a view style and the other an input state. The card
 * validator, payment state manager, resource provider and a no-argument Kotlin callback pass
 * through unchanged.
 */
package com.garvatro.components.card.ui.component.expirydate;

import com.garvatro.components.card.operations.api.CardValidator;
import com.garvatro.components.card.ui.manager.PaymentStateManager;
import com.garvatro.components.interfaces.mapper.Mapper;
import com.garvatro.components.interfaces.ui.ResourceProvider;
import com.garvatro.components.ui.model.state.InputComponentState;
import com.garvatro.components.ui.model.style.base.InputComponentStyle;
import com.garvatro.components.ui.model.style.view.InputComponentViewStyle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The factory keeps nothing but its provider fields, so a single instance may be asked for any
 * number of view models.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExpiryDateViewModel_Factory implements Factory<ExpiryDateViewModel> {
  private final Provider<Mapper<InputComponentStyle, InputComponentViewStyle>> viewStyleMapperProvider;

  private final Provider<Mapper<InputComponentStyle, InputComponentState>> stateMapperProvider;

  /**
   * The validator is passed through as an object and is never invoked in this factory.
   */
  private final Provider<CardValidator> cardValidatorProvider;

  private final Provider<PaymentStateManager> paymentStateManagerProvider;

  private final Provider<InputComponentStyle> styleProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<Function0<Unit>> callbackProvider;

  public ExpiryDateViewModel_Factory(
      Provider<Mapper<InputComponentStyle, InputComponentViewStyle>> viewStyleMapperProvider,
      Provider<Mapper<InputComponentStyle, InputComponentState>> stateMapperProvider,
      Provider<CardValidator> cardValidatorProvider,
      Provider<PaymentStateManager> paymentStateManagerProvider,
      Provider<InputComponentStyle> styleProvider, Provider<ResourceProvider> resourceProvider,
      Provider<Function0<Unit>> callbackProvider) {
    this.viewStyleMapperProvider = viewStyleMapperProvider;
    this.stateMapperProvider = stateMapperProvider;
    this.cardValidatorProvider = cardValidatorProvider;
    this.paymentStateManagerProvider = paymentStateManagerProvider;
    this.styleProvider = styleProvider;
    this.resourceProvider = resourceProvider;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public ExpiryDateViewModel get() {
    // Every call reads all seven providers once, in constructor order, and returns a new
    // ExpiryDateViewModel. A provider bound to a shared instance hands that same object to each
    // view model.
    return newInstance(viewStyleMapperProvider.get(), stateMapperProvider.get(), cardValidatorProvider.get(), paymentStateManagerProvider.get(), styleProvider.get(), resourceProvider.get(), callbackProvider.get());
  }

  public static ExpiryDateViewModel_Factory create(
      Provider<Mapper<InputComponentStyle, InputComponentViewStyle>> viewStyleMapperProvider,
      Provider<Mapper<InputComponentStyle, InputComponentState>> stateMapperProvider,
      Provider<CardValidator> cardValidatorProvider,
      Provider<PaymentStateManager> paymentStateManagerProvider,
      Provider<InputComponentStyle> styleProvider, Provider<ResourceProvider> resourceProvider,
      Provider<Function0<Unit>> callbackProvider) {
    return new ExpiryDateViewModel_Factory(viewStyleMapperProvider, stateMapperProvider, cardValidatorProvider, paymentStateManagerProvider, styleProvider, resourceProvider, callbackProvider);
  }

  public static ExpiryDateViewModel newInstance(
      Mapper<InputComponentStyle, InputComponentViewStyle> viewStyleMapper,
      Mapper<InputComponentStyle, InputComponentState> stateMapper,
      CardValidator cardValidator, PaymentStateManager paymentStateManager,
      InputComponentStyle style, ResourceProvider resourceProvider,
      Function0<Unit> callback) {
    // The order must match the ExpiryDateViewModel constructor. The callback is passed as a
    // function object and is not invoked here.
    return new ExpiryDateViewModel(viewStyleMapper, stateMapper, cardValidator, paymentStateManager, style, resourceProvider, callback);
  }
}
