/*
 * Builds ErrorLabelViewModel instances for Dagger from six providers. The constructor keeps them,
 * get draws one value from each and passes them to newInstance, and newInstance calls the view
 * model constructor. A single TextLabelStyle feeds two mappers, one yielding a view style and one
 * yielding a label state. These go in alongside the payment state manager, the resource provider
 * and a CheckoutRememberMe. Callers that already hold these values can use newInstance and skip
 * the providers.
 */
package com.garvatro.components.card.ui.component.errorlabel;

import com.garvatro.components.card.ui.manager.PaymentStateManager;
import com.garvatro.components.interfaces.mapper.Mapper;
import com.garvatro.components.interfaces.ui.ResourceProvider;
import com.garvatro.components.rememberme.CheckoutRememberMe;
import com.garvatro.components.ui.model.state.TextLabelState;
import com.garvatro.components.ui.model.style.base.TextLabelStyle;
import com.garvatro.components.ui.model.style.view.TextLabelViewStyle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Only the final provider fields are held, so repeated get calls do not affect one another.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ErrorLabelViewModel_Factory implements Factory<ErrorLabelViewModel> {
  private final Provider<TextLabelStyle> textLabelStyleProvider;

  private final Provider<Mapper<TextLabelStyle, TextLabelViewStyle>> viewStyleMapperProvider;

  private final Provider<Mapper<TextLabelStyle, TextLabelState>> stateMapperProvider;

  private final Provider<PaymentStateManager> paymentStateManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Unlike the CVV and expiry date factories, this one takes a CheckoutRememberMe and has no
   * validator or callback.
   */
  private final Provider<CheckoutRememberMe> rememberMeProvider;

  public ErrorLabelViewModel_Factory(Provider<TextLabelStyle> textLabelStyleProvider,
      Provider<Mapper<TextLabelStyle, TextLabelViewStyle>> viewStyleMapperProvider,
      Provider<Mapper<TextLabelStyle, TextLabelState>> stateMapperProvider,
      Provider<PaymentStateManager> paymentStateManagerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CheckoutRememberMe> rememberMeProvider) {
    this.textLabelStyleProvider = textLabelStyleProvider;
    this.viewStyleMapperProvider = viewStyleMapperProvider;
    this.stateMapperProvider = stateMapperProvider;
    this.paymentStateManagerProvider = paymentStateManagerProvider;
    this.resourceProvider = resourceProvider;
    this.rememberMeProvider = rememberMeProvider;
  }

  @Override
  public ErrorLabelViewModel get() {
    // Providers are read in the constructor's parameter order, style first. Every call yields a
    // new view model, while sharing of its parts is up to each provider's binding.
    return newInstance(textLabelStyleProvider.get(), viewStyleMapperProvider.get(), stateMapperProvider.get(), paymentStateManagerProvider.get(), resourceProvider.get(), rememberMeProvider.get());
  }

  public static ErrorLabelViewModel_Factory create(
      Provider<TextLabelStyle> textLabelStyleProvider,
      Provider<Mapper<TextLabelStyle, TextLabelViewStyle>> viewStyleMapperProvider,
      Provider<Mapper<TextLabelStyle, TextLabelState>> stateMapperProvider,
      Provider<PaymentStateManager> paymentStateManagerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CheckoutRememberMe> rememberMeProvider) {
    return new ErrorLabelViewModel_Factory(textLabelStyleProvider, viewStyleMapperProvider, stateMapperProvider, paymentStateManagerProvider, resourceProvider, rememberMeProvider);
  }

  public static ErrorLabelViewModel newInstance(TextLabelStyle textLabelStyle,
      Mapper<TextLabelStyle, TextLabelViewStyle> viewStyleMapper,
      Mapper<TextLabelStyle, TextLabelState> stateMapper,
      PaymentStateManager paymentStateManager, ResourceProvider resourceProvider,
      CheckoutRememberMe rememberMe) {
    // Arguments must stay in the ErrorLabelViewModel constructor's order. The two mappers share
    // their first type argument, so only the second one tells them apart.
    return new ErrorLabelViewModel(textLabelStyle, viewStyleMapper, stateMapper, paymentStateManager, resourceProvider, rememberMe);
  }
}
