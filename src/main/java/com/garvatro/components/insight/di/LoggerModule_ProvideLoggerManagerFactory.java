/*
 * Adapts LoggerModule.provideLoggerManager to the Factory interface. The constructor keeps the
 * module plus five providers. get reads the remote URL, API version, session details, context and
 * send-logs use case from those providers. It hands all of them to the static
 * provideLoggerManager, which calls the module method and rejects a null result. This class caches
 * nothing, so each get calls the module again. LoggerComponentImpl wraps it in DoubleCheck, which
 * limits it to one call there.
 */
package com.garvatro.components.insight.di;

import android.content.Context;

import com.garvatro.components.insight.LoggerManager;
import com.garvatro.components.insight.usecase.SendLogsUseCase;
import com.garvatro.components.interfaces.insight.PaymentSessionDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoggerModule_ProvideLoggerManagerFactory implements Factory<LoggerManager> {
  private final LoggerModule module;

  private final Provider<String> remoteUrlProvider;

  private final Provider<String> apiVersionProvider;

  private final Provider<PaymentSessionDetails> paymentSessionDetailsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SendLogsUseCase> sendLogsUseCaseProvider;

  public LoggerModule_ProvideLoggerManagerFactory(LoggerModule module,
      Provider<String> remoteUrlProvider, Provider<String> apiVersionProvider,
      Provider<PaymentSessionDetails> paymentSessionDetailsProvider,
      Provider<Context> contextProvider, Provider<SendLogsUseCase> sendLogsUseCaseProvider) {
    this.module = module;
    this.remoteUrlProvider = remoteUrlProvider;
    this.apiVersionProvider = apiVersionProvider;
    this.paymentSessionDetailsProvider = paymentSessionDetailsProvider;
    this.contextProvider = contextProvider;
    this.sendLogsUseCaseProvider = sendLogsUseCaseProvider;
  }

  @Override
  public LoggerManager get() {
    // All five providers are read on every call. A DoubleCheck-backed input such as the send-logs
    // use case returns its cached object, and an instance factory returns its stored value.
    return provideLoggerManager(module, remoteUrlProvider.get(), apiVersionProvider.get(), paymentSessionDetailsProvider.get(), contextProvider.get(), sendLogsUseCaseProvider.get());
  }

  public static LoggerModule_ProvideLoggerManagerFactory create(LoggerModule module,
      Provider<String> remoteUrlProvider, Provider<String> apiVersionProvider,
      Provider<PaymentSessionDetails> paymentSessionDetailsProvider,
      Provider<Context> contextProvider, Provider<SendLogsUseCase> sendLogsUseCaseProvider) {
    return new LoggerModule_ProvideLoggerManagerFactory(module, remoteUrlProvider, apiVersionProvider, paymentSessionDetailsProvider, contextProvider, sendLogsUseCaseProvider);
  }

  public static LoggerManager provideLoggerManager(LoggerModule instance, String remoteUrl,
      String apiVersion, PaymentSessionDetails paymentSessionDetails, Context context,
      SendLogsUseCase sendLogsUseCase) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // of get never receive a null LoggerManager.
    return Preconditions.checkNotNullFromProvides(instance.provideLoggerManager(remoteUrl, apiVersion, paymentSessionDetails, context, sendLogsUseCase));
  }
}
