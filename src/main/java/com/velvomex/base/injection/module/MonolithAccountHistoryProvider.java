/*
 * Builds a MonolithAccountHistoryClient by calling accountHistoryClient on AccountHistoryModule,
 * which has no provide prefix, with configuration, ClientEngine and ErrorLogger. A null result
 * throws NullPointerException.
 */
package com.velvomex.base.injection.module;

import com.velvomex.client.monolith.accounthistory.MonolithAccountHistoryClient;
import com.velvomex.client.retrofit.models.engine.ClientEngine;
import com.velvomex.client.shared.logging.ErrorLogger;
import com.velvomex.configuration.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MonolithAccountHistoryProvider implements Factory<MonolithAccountHistoryClient> {
  public static MonolithAccountHistoryClient provideAccountHistoryClient(
      AccountHistoryModule instance, AppConfig configuration, ClientEngine clientEngine,
      ErrorLogger errorLogger) {
    return Preconditions.checkNotNullFromProvides(instance.accountHistoryClient(configuration, clientEngine, errorLogger));
  }
}
