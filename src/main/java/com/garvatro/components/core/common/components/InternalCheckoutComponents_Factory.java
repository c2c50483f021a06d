/*
 * Constructs InternalCheckoutComponents for Dagger from fifteen providers: payment configuration
 * and session, the pay use case, Moshi, a design-token mapper, a logger, flow and wallet component
 * factories, a ThreeDSDelegate factory, standalone components, risk, a coroutine scope,
 * remember-me, request building and result mapping. The constructor and create only store the
 * providers. Nothing is resolved until get, which asks every provider for a value and hands the
 * values to newInstance, which calls the InternalCheckoutComponents constructor. The same
 * parameter order repeats in the constructor, create, get and newInstance, so adding or moving a
 * dependency means changing all four together.
 */
package com.garvatro.components.core.common.components;

import com.garvatro.components.core.mapper.PaymentSessionSubmissionResultToResponseMapper;
import com.garvatro.components.core.network.PayRequestBuilder;
import com.garvatro.components.core.risk.RiskManager;
import com.garvatro.components.core.threedsecure.ThreeDSDelegate;
import com.garvatro.components.core.ui.FlowComponentFactory;
import com.garvatro.components.core.ui.model.ComposeStyle;
import com.garvatro.components.core.usecase.PayPaymentSessionUseCase;
import com.garvatro.components.interfaces.component.CheckoutComponentConfiguration;
import com.garvatro.components.interfaces.insight.Logger;
import com.garvatro.components.interfaces.mapper.Mapper;
import com.garvatro.components.interfaces.model.paymentsession.PaymentSession;
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens;
import com.garvatro.components.rememberme.CheckoutRememberMeFactory;
import com.garvatro.components.wallet.WalletComponentFactory;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InternalCheckoutComponents_Factory implements Factory<InternalCheckoutComponents> {
  /**
   * Supplies the Payment variant of CheckoutComponentConfiguration, not the base configuration
   * type.
   */
  private final Provider<CheckoutComponentConfiguration.Payment> paymentConfigurationProvider;

  /**
   * Supplies the PaymentSession handed to the built components; its get is called once per built
   * instance.
   */
  private final Provider<PaymentSession> paymentSessionProvider;

  private final Provider<PayPaymentSessionUseCase> payPaymentSessionUseCaseProvider;

  private final Provider<Moshi> moshiProvider;

  /**
   * Supplies a Mapper that turns DesignTokens into a ComposeStyle; the mapper itself is passed on,
   * not a mapped style.
   */
  private final Provider<Mapper<DesignTokens, ComposeStyle>> designTokenMapperProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FlowComponentFactory> flowComponentFactoryProvider;

  /**
   * FlowComponentFactory and WalletComponentFactory are passed through as factories; this class
   * never calls them.
   */
  private final Provider<WalletComponentFactory> walletComponentFactoryProvider;

  /**
   * Yields a ThreeDSDelegate.Factory rather than a delegate, so no delegate is built while this
   * factory runs.
   */
  private final Provider<ThreeDSDelegate.Factory> threeDSDelegateFactoryProvider;

  /**
   * Supplies the StandaloneCheckoutComponents placed into the result; like every other dependency
   * it is fetched once per get call.
   */
  private final Provider<StandaloneCheckoutComponents> standaloneCheckoutComponentsProvider;

  private final Provider<RiskManager> riskManagerProvider;

  /**
   * A CoroutineScope is fetched on each get call. Whether successive instances share one scope
   * depends on how that binding is provided, not on this class.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Provides a CheckoutRememberMeFactory, which is a factory rather than a CheckoutRememberMe
   * instance.
   */
  private final Provider<CheckoutRememberMeFactory> checkoutRememberMeFactoryProvider;

  private final Provider<PayRequestBuilder> payRequestBuilderProvider;

  /**
   * Supplies the mapper from payment session submission results to responses, which is the last
   * constructor argument.
   */
  private final Provider<PaymentSessionSubmissionResultToResponseMapper> paymentSessionSubmissionResultToResponseMapperProvider;

  /**
   * Only stores the providers; no provider is called here, so no dependency is built until get
   * runs.
   */
  public InternalCheckoutComponents_Factory(
      Provider<CheckoutComponentConfiguration.Payment> paymentConfigurationProvider,
      Provider<PaymentSession> paymentSessionProvider,
      Provider<PayPaymentSessionUseCase> payPaymentSessionUseCaseProvider,
      Provider<Moshi> moshiProvider,
      Provider<Mapper<DesignTokens, ComposeStyle>> designTokenMapperProvider,
      Provider<Logger> loggerProvider,
      Provider<FlowComponentFactory> flowComponentFactoryProvider,
      Provider<WalletComponentFactory> walletComponentFactoryProvider,
      Provider<ThreeDSDelegate.Factory> threeDSDelegateFactoryProvider,
      Provider<StandaloneCheckoutComponents> standaloneCheckoutComponentsProvider,
      Provider<RiskManager> riskManagerProvider, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CheckoutRememberMeFactory> checkoutRememberMeFactoryProvider,
      Provider<PayRequestBuilder> payRequestBuilderProvider,
      Provider<PaymentSessionSubmissionResultToResponseMapper> paymentSessionSubmissionResultToResponseMapperProvider) {
    this.paymentConfigurationProvider = paymentConfigurationProvider;
    this.paymentSessionProvider = paymentSessionProvider;
    this.payPaymentSessionUseCaseProvider = payPaymentSessionUseCaseProvider;
    this.moshiProvider = moshiProvider;
    this.designTokenMapperProvider = designTokenMapperProvider;
    this.loggerProvider = loggerProvider;
    this.flowComponentFactoryProvider = flowComponentFactoryProvider;
    this.walletComponentFactoryProvider = walletComponentFactoryProvider;
    this.threeDSDelegateFactoryProvider = threeDSDelegateFactoryProvider;
    this.standaloneCheckoutComponentsProvider = standaloneCheckoutComponentsProvider;
    this.riskManagerProvider = riskManagerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.checkoutRememberMeFactoryProvider = checkoutRememberMeFactoryProvider;
    this.payRequestBuilderProvider = payRequestBuilderProvider;
    this.paymentSessionSubmissionResultToResponseMapperProvider = paymentSessionSubmissionResultToResponseMapperProvider;
  }

  /**
   * Calls the fifteen providers left to right in parameter order and builds a new
   * InternalCheckoutComponents on every call, with no caching here. If one provider throws, the
   * providers after it are not called and no instance is made.
   */
  @Override
  public InternalCheckoutComponents get() {
    return newInstance(paymentConfigurationProvider.get(), paymentSessionProvider.get(), payPaymentSessionUseCaseProvider.get(), moshiProvider.get(), designTokenMapperProvider.get(), loggerProvider.get(), flowComponentFactoryProvider.get(), walletComponentFactoryProvider.get(), threeDSDelegateFactoryProvider.get(), standaloneCheckoutComponentsProvider.get(), riskManagerProvider.get(), coroutineScopeProvider.get(), checkoutRememberMeFactoryProvider.get(), payRequestBuilderProvider.get(), paymentSessionSubmissionResultToResponseMapperProvider.get());
  }

  /**
   * Static entry point that wraps the constructor; the provider order must match it exactly.
   */
  public static InternalCheckoutComponents_Factory create(
      Provider<CheckoutComponentConfiguration.Payment> paymentConfigurationProvider,
      Provider<PaymentSession> paymentSessionProvider,
      Provider<PayPaymentSessionUseCase> payPaymentSessionUseCaseProvider,
      Provider<Moshi> moshiProvider,
      Provider<Mapper<DesignTokens, ComposeStyle>> designTokenMapperProvider,
      Provider<Logger> loggerProvider,
      Provider<FlowComponentFactory> flowComponentFactoryProvider,
      Provider<WalletComponentFactory> walletComponentFactoryProvider,
      Provider<ThreeDSDelegate.Factory> threeDSDelegateFactoryProvider,
      Provider<StandaloneCheckoutComponents> standaloneCheckoutComponentsProvider,
      Provider<RiskManager> riskManagerProvider, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CheckoutRememberMeFactory> checkoutRememberMeFactoryProvider,
      Provider<PayRequestBuilder> payRequestBuilderProvider,
      Provider<PaymentSessionSubmissionResultToResponseMapper> paymentSessionSubmissionResultToResponseMapperProvider) {
    return new InternalCheckoutComponents_Factory(paymentConfigurationProvider, paymentSessionProvider, payPaymentSessionUseCaseProvider, moshiProvider, designTokenMapperProvider, loggerProvider, flowComponentFactoryProvider, walletComponentFactoryProvider, threeDSDelegateFactoryProvider, standaloneCheckoutComponentsProvider, riskManagerProvider, coroutineScopeProvider, checkoutRememberMeFactoryProvider, payRequestBuilderProvider, paymentSessionSubmissionResultToResponseMapperProvider);
  }

  /**
   * Builds directly from resolved values without providers; the arguments go to the
   * InternalCheckoutComponents constructor in the order they arrive.
   */
  public static InternalCheckoutComponents newInstance(
      CheckoutComponentConfiguration.Payment paymentConfiguration, PaymentSession paymentSession,
      PayPaymentSessionUseCase payPaymentSessionUseCase, Moshi moshi,
      Mapper<DesignTokens, ComposeStyle> designTokenMapper, Logger logger,
      FlowComponentFactory flowComponentFactory, WalletComponentFactory walletComponentFactory,
      ThreeDSDelegate.Factory threeDSDelegateFactory,
      StandaloneCheckoutComponents standaloneCheckoutComponents, RiskManager riskManager,
      CoroutineScope coroutineScope, CheckoutRememberMeFactory checkoutRememberMeFactory,
      PayRequestBuilder payRequestBuilder,
      PaymentSessionSubmissionResultToResponseMapper paymentSessionSubmissionResultToResponseMapper) {
    return new InternalCheckoutComponents(paymentConfiguration, paymentSession, payPaymentSessionUseCase, moshi, designTokenMapper, logger, flowComponentFactory, walletComponentFactory, threeDSDelegateFactory, standaloneCheckoutComponents, riskManager, coroutineScope, checkoutRememberMeFactory, payRequestBuilder, paymentSessionSubmissionResultToResponseMapper);
  }
}
