/*
 * Builds a CheckingClient through CheckingClientModule from configuration, a ClientEngine and an
 * ErrorLogger, in that order. ClientEngine is the type RetrofitClientProvider returns, and a null
 * client throws NullPointerException.
 */
package com.velvomex.base.injection.module;

import com.velvomex.client.checking.CheckingClient;
import com.velvomex.client.retrofit.models.engine.ClientEngine;
import com.velvomex.client.shared.logging.ErrorLogger;
import com.velvomex.configuration.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CheckingProvider implements Factory<CheckingClient> {
  public static CheckingClient provideCheckingClient(CheckingClientModule instance,
      AppConfig configuration, ClientEngine clientEngine, ErrorLogger errorLogger) {
    return Preconditions.checkNotNullFromProvides(instance.provideCheckingClient(configuration, clientEngine, errorLogger));
  }
}
