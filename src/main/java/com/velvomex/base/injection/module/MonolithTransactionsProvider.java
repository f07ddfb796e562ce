/*
 * Builds a MonolithTransactionsClient through MonolithTransactionsClientModule from configuration,
 * a ClientEngine and an ErrorLogger, in that order. The module's client is returned unchanged, and
 * a null one throws NullPointerException.
 */
package com.velvomex.base.injection.module;

import com.velvomex.client.monolith.transactions.MonolithTransactionsClient;
import com.velvomex.client.retrofit.models.engine.ClientEngine;
import com.velvomex.client.shared.logging.ErrorLogger;
import com.velvomex.configuration.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MonolithTransactionsProvider implements Factory<MonolithTransactionsClient> {
  public static MonolithTransactionsClient provideTransactionsClient(
      MonolithTransactionsClientModule instance, AppConfig configuration, ClientEngine clientEngine,
      ErrorLogger errorLogger) {
    return Preconditions.checkNotNullFromProvides(instance.provideMonolithTransactionsClient(configuration, clientEngine, errorLogger));
  }
}
