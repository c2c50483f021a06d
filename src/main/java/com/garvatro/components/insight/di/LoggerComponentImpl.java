/*
 * Wires the logger object graph and exposes the resulting LoggerManager. The constructor wraps the
 * five call-time values in instance factories. It then chains module factories in dependency
 * order: the logging interceptor feeds the OkHttp client; the environment feeds its config; Moshi,
 * the client and the config feed the Insight API; the API feeds the repository; the repository
 * feeds the send-logs use case; and that use case plus the raw values feed the LoggerManager. Each
 * module-backed step is wrapped in DoubleCheck, so each object is built on first demand and then
 * reused for this component's lifetime.
 */
package com.garvatro.components.insight.di;

import android.content.Context;

import com.garvatro.components.insight.LoggerManager;
import com.garvatro.components.interfaces.Environment;
import com.garvatro.components.interfaces.insight.PaymentSessionDetails;
import com.squareup.moshi.Moshi;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class LoggerComponentImpl implements LoggerComponent {
  public final Factory<String> remoteUrlFactory;

  public final Factory<String> apiVersionFactory;

  public final Factory<PaymentSessionDetails> paymentSessionDetailsFactory;

  public final Factory<Context> contextFactory;

  public final Provider<Moshi> provideMoshiProvider;

  public final Provider<OkHttpClient> provideOkHttpClient$insight_standardReleaseProvider;

  public final Provider<LoggerManager> provideLoggerManagerProvider;

  public LoggerComponentImpl(LoggerModule loggerModuleParam, NetworkModule networkModuleParam,
      String remoteUrl, String apiVersion, PaymentSessionDetails paymentSessionDetails,
      Context context, Environment environment) {
    this.remoteUrlFactory = InstanceFactory.create(remoteUrl);
    this.apiVersionFactory = InstanceFactory.create(apiVersion);
    this.paymentSessionDetailsFactory = InstanceFactory.create(paymentSessionDetails);
    this.contextFactory = InstanceFactory.create(context);
    this.provideMoshiProvider = DoubleCheck.provider(new NetworkModule_ProvideMoshiFactory(networkModuleParam));
    Provider loggingInterceptorProvider = DoubleCheck.provider(new NetworkModule_ProvideLoggingInterceptor$insight_standardReleaseFactory(networkModuleParam));
    // The client factory receives the interceptor provider rather than an interceptor. As a
    // result, neither object is created until a client is first requested.
    this.provideOkHttpClient$insight_standardReleaseProvider = DoubleCheck.provider(new NetworkModule_ProvideOkHttpClient$insight_standardReleaseFactory(networkModuleParam, loggingInterceptorProvider));
    Factory<Environment> environmentFactory = InstanceFactory.create(environment);
    Provider environmentConfigProvider = DoubleCheck.provider(new NetworkModule_ProvideEnvironmentConfigFactory(networkModuleParam, environmentFactory));
    Provider insightApiProvider = DoubleCheck.provider(new NetworkModule_ProvideInsightApi$insight_standardReleaseFactory(networkModuleParam, provideMoshiProvider, provideOkHttpClient$insight_standardReleaseProvider, environmentConfigProvider));
    Provider insightRepositoryProvider = DoubleCheck.provider(new NetworkModule_ProvideInsightRepository$insight_standardReleaseFactory(networkModuleParam, insightApiProvider));
    Provider sendLogsUseCaseProvider = DoubleCheck.provider(new NetworkModule_ProvideSendLogsUseCaseFactory(networkModuleParam, insightRepositoryProvider));
    // Every input provider must already exist when this line runs, which is why it comes last. The
    // LoggerManager itself is not created until the first getLogger call.
    this.provideLoggerManagerProvider = DoubleCheck.provider(new LoggerModule_ProvideLoggerManagerFactory(loggerModuleParam, remoteUrlFactory, apiVersionFactory, paymentSessionDetailsFactory, contextFactory, sendLogsUseCaseProvider));
  }

  @Override
  public LoggerManager getLogger() {
    // Repeated calls return the same LoggerManager, because its provider caches the first result.
    return provideLoggerManagerProvider.get();
  }
}
