/*
 * Builds CVVViewModel instances for Dagger. The constructor stores seven providers, and get pulls
 * one value from each in a fixed order and hands them to newInstance, which calls the view model
 * constructor. Two mappers turn the same InputComponentStyle into a view style and an input state.
 * The card validator, payment state manager, resource provider and a no-argument Kotlin callback
 * are passed through untouched. create and newInstance are static entry points, so callers can
 * either wrap providers or supply ready values directly.
 */
package com.garvatro.components.card.ui.component.cvv;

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
 * The factory holds nothing but its final provider fields, so one instance can serve any number of
 * get calls. The scope annotation carries no value.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CVVViewModel_Factory implements Factory<CVVViewModel> {
  private final Provider<Mapper<InputComponentStyle, InputComponentViewStyle>> viewStyleMapperProvider;

  private final Provider<Mapper<InputComponentStyle, InputComponentState>> stateMapperProvider;

  private final Provider<CardValidator> cardValidatorProvider;

  private final Provider<PaymentStateManager> paymentStateManagerProvider;

  private final Provider<InputComponentStyle> styleProvider;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Function0<Unit> is a Kotlin function with no arguments and no result. Its provider yields the
   * function object itself, not the result of calling it.
   */
  private final Provider<Function0<Unit>> callbackProvider;

  public CVVViewModel_Factory(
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
  public CVVViewModel get() {
    // Each call asks every provider once, left to right, and builds a fresh view model. Whether
    // the pieces are shared between calls depends only on how each provider was bound.
    return newInstance(viewStyleMapperProvider.get(), stateMapperProvider.get(), cardValidatorProvider.get(), paymentStateManagerProvider.get(), styleProvider.get(), resourceProvider.get(), callbackProvider.get());
  }

  public static CVVViewModel_Factory create(
      Provider<Mapper<InputComponentStyle, InputComponentViewStyle>> viewStyleMapperProvider,
      Provider<Mapper<InputComponentStyle, InputComponentState>> stateMapperProvider,
      Provider<CardValidator> cardValidatorProvider,
      Provider<PaymentStateManager> paymentStateManagerProvider,
      Provider<InputComponentStyle> styleProvider, Provider<ResourceProvider> resourceProvider,
      Provider<Function0<Unit>> callbackProvider) {
    return new CVVViewModel_Factory(viewStyleMapperProvider, stateMapperProvider, cardValidatorProvider, paymentStateManagerProvider, styleProvider, resourceProvider, callbackProvider);
  }

  public static CVVViewModel newInstance(
      Mapper<InputComponentStyle, InputComponentViewStyle> viewStyleMapper,
      Mapper<InputComponentStyle, InputComponentState> stateMapper,
      CardValidator cardValidator, PaymentStateManager paymentStateManager,
      InputComponentStyle style, ResourceProvider resourceProvider,
      Function0<Unit> callback) {
    // The argument order must match the CVVViewModel constructor. The two Mapper parameters differ
    // only in their second type argument, and that difference is enough for the compiler to catch
    // a swap.
    return new CVVViewModel(viewStyleMapper, stateMapper, cardValidator, paymentStateManager, style, resourceProvider, callback);
  }
}
