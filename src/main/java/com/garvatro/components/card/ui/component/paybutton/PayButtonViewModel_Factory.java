/*
 * Builds PayButtonViewModel instances for Dagger from eleven providers, the most of the factories
 * here. The constructor keeps them, get draws one value from each in parameter order, and
 * newInstance hands them to the view model constructor. The ButtonStyle and the two mappers that
 * turn it into a view style and a button state go in first. The view model also receives the
 * payment state manager, a token repository, the resource provider, a PaymentButtonAction, three
 * Kotlin function objects and LogDetails.
 */
package com.garvatro.components.card.ui.component.paybutton;

import com.garvatro.components.card.operations.tokenisation.repository.TokenRepository;
import com.garvatro.components.card.ui.manager.PaymentStateManager;
import com.garvatro.components.interfaces.component.PaymentButtonAction;
import com.garvatro.components.interfaces.error.CheckoutError;
import com.garvatro.components.interfaces.insight.LogDetails;
import com.garvatro.components.interfaces.mapper.Mapper;
import com.garvatro.components.interfaces.ui.ResourceProvider;
import com.garvatro.components.ui.model.state.InternalButtonState;
import com.garvatro.components.ui.model.style.base.ButtonStyle;
import com.garvatro.components.ui.model.style.view.InternalButtonViewStyle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Only final provider fields are held, so calls to get stay independent of each other.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PayButtonViewModel_Factory implements Factory<PayButtonViewModel> {
  private final Provider<ButtonStyle> buttonStyleProvider;

  private final Provider<Mapper<ButtonStyle, InternalButtonViewStyle>> viewStyleMapperProvider;

  private final Provider<Mapper<ButtonStyle, InternalButtonState>> stateMapperProvider;

  private final Provider<PaymentStateManager> paymentStateManagerProvider;

  /**
   * The token repository is only forwarded; nothing in this factory reads from it.
   */
  private final Provider<TokenRepository> tokenRepositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<PaymentButtonAction> buttonActionProvider;

  /**
   * Provides a Kotlin function with no arguments and no result. The factory stores and passes it
   * but never calls it.
   */
  private final Provider<Function0<Unit>> onClickProvider;

  /**
   * Function0<Boolean> yields a boxed Boolean when invoked; the factory only passes the function
   * along.
   */
  private final Provider<Function0<Boolean>> isEnabledCallbackProvider;

  /**
   * The ? super CheckoutError bound lets a handler written for CheckoutError, or for any of its
   * supertypes, be supplied.
   */
  private final Provider<Function1<? super CheckoutError, Unit>> errorHandlerProvider;

  private final Provider<LogDetails> logDetailsProvider;

  public PayButtonViewModel_Factory(Provider<ButtonStyle> buttonStyleProvider,
      Provider<Mapper<ButtonStyle, InternalButtonViewStyle>> viewStyleMapperProvider,
      Provider<Mapper<ButtonStyle, InternalButtonState>> stateMapperProvider,
      Provider<PaymentStateManager> paymentStateManagerProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<PaymentButtonAction> buttonActionProvider,
      Provider<Function0<Unit>> onClickProvider,
      Provider<Function0<Boolean>> isEnabledCallbackProvider,
      Provider<Function1<? super CheckoutError, Unit>> errorHandlerProvider,
      Provider<LogDetails> logDetailsProvider) {
    this.buttonStyleProvider = buttonStyleProvider;
    this.viewStyleMapperProvider = viewStyleMapperProvider;
    this.stateMapperProvider = stateMapperProvider;
    this.paymentStateManagerProvider = paymentStateManagerProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.buttonActionProvider = buttonActionProvider;
    this.onClickProvider = onClickProvider;
    this.isEnabledCallbackProvider = isEnabledCallbackProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.logDetailsProvider = logDetailsProvider;
  }

  @Override
  public PayButtonViewModel get() {
    // All eleven providers are read once per call, left to right. If any provider throws, the
    // build stops before the view model constructor runs. Each successful call returns a new
    // PayButtonViewModel.
    return newInstance(buttonStyleProvider.get(), viewStyleMapperProvider.get(), stateMapperProvider.get(), paymentStateManagerProvider.get(), tokenRepositoryProvider.get(), resourceProvider.get(), buttonActionProvider.get(), onClickProvider.get(), isEnabledCallbackProvider.get(), errorHandlerProvider.get(), logDetailsProvider.get());
  }

  public static PayButtonViewModel_Factory create(Provider<ButtonStyle> buttonStyleProvider,
      Provider<Mapper<ButtonStyle, InternalButtonViewStyle>> viewStyleMapperProvider,
      Provider<Mapper<ButtonStyle, InternalButtonState>> stateMapperProvider,
      Provider<PaymentStateManager> paymentStateManagerProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<PaymentButtonAction> buttonActionProvider,
      Provider<Function0<Unit>> onClickProvider,
      Provider<Function0<Boolean>> isEnabledCallbackProvider,
      Provider<Function1<? super CheckoutError, Unit>> errorHandlerProvider,
      Provider<LogDetails> logDetailsProvider) {
    return new PayButtonViewModel_Factory(buttonStyleProvider, viewStyleMapperProvider, stateMapperProvider, paymentStateManagerProvider, tokenRepositoryProvider, resourceProvider, buttonActionProvider, onClickProvider, isEnabledCallbackProvider, errorHandlerProvider, logDetailsProvider);
  }

  public static PayButtonViewModel newInstance(ButtonStyle buttonStyle,
      Mapper<ButtonStyle, InternalButtonViewStyle> viewStyleMapper,
      Mapper<ButtonStyle, InternalButtonState> stateMapper,
      PaymentStateManager paymentStateManager, TokenRepository tokenRepository,
      ResourceProvider resourceProvider, PaymentButtonAction buttonAction,
      Function0<Unit> onClick, Function0<Boolean> isEnabledCallback,
      Function1<? super CheckoutError, Unit> errorHandler, LogDetails logDetails) {
    // Argument order must match the PayButtonViewModel constructor. The three function parameters
    // have distinct Kotlin types, so the compiler rejects a swap among them.
    return new PayButtonViewModel(buttonStyle, viewStyleMapper, stateMapper, paymentStateManager, tokenRepository, resourceProvider, buttonAction, onClick, isEnabledCallback, errorHandler, logDetails);
  }
}
