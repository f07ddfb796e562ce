/*
 * Builds a MonolithStockRewardClient through MonolithStockRewardClientModule from configuration, a
 * ClientEngine and an ErrorLogger. The client type is imported from the android.monolith package
 * rather than client.monolith, and a null result throws NullPointerException.
 */
package com.velvomex.base.injection.module;

import com.velvomex.android.monolith.stockreward.MonolithStockRewardClient;
import com.velvomex.client.retrofit.models.engine.ClientEngine;
import com.velvomex.client.shared.logging.ErrorLogger;
import com.velvomex.configuration.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MonolithStockRewardProvider implements Factory<MonolithStockRewardClient> {
  public static MonolithStockRewardClient provideStockRewardClient(
      MonolithStockRewardClientModule instance, AppConfig configuration, ClientEngine clientEngine,
      ErrorLogger errorLogger) {
    return Preconditions.checkNotNullFromProvides(instance.provideMonolithStockRewardClient(configuration, clientEngine, errorLogger));
  }
}
