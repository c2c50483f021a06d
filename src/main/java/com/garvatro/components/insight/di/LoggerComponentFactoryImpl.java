/*
 * Creates the logger component. create first checks that all five arguments are non-null. It then
 * builds a LoggerComponentImpl with fresh LoggerModule and NetworkModule instances, so each call
 * yields an independent graph with its own cached objects.
 */
package com.garvatro.components.insight.di;

import android.content.Context;

import com.garvatro.components.interfaces.Environment;
import com.garvatro.components.interfaces.insight.PaymentSessionDetails;

import dagger.internal.Preconditions;

public final class LoggerComponentFactoryImpl implements LoggerComponent.Factory {
  @Override
  public LoggerComponent create(String remoteUrl, String apiVersion,
      PaymentSessionDetails paymentSessionDetails, Context context, Environment environment) {
    // A null argument throws NullPointerException here, before any module or component is
    // constructed.
    Preconditions.checkNotNull(remoteUrl);
    Preconditions.checkNotNull(apiVersion);
    Preconditions.checkNotNull(paymentSessionDetails);
    Preconditions.checkNotNull(context);
    Preconditions.checkNotNull(environment);
    return new LoggerComponentImpl(new LoggerModule(), new NetworkModule(), remoteUrl, apiVersion, paymentSessionDetails, context, environment);
  }
}
