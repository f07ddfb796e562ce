/*
 * Builds a MonolithStockPartyClient through StockPartyClientModule from configuration, a
 * ClientEngine and an ErrorLogger, in that order. The client passes through unchanged, and a null
 * one throws NullPointerException before injection.
 */
package com.velvomex.base.injection.module;

import com.velvomex.client.monolith.stockparty.MonolithStockPartyClient;
import com.velvomex.client.retrofit.models.engine.ClientEngine;
import com.velvomex.client.shared.logging.ErrorLogger;
import com.velvomex.configuration.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MonolithStockPartyProvider implements Factory<MonolithStockPartyClient> {
  public static MonolithStockPartyClient provideStockPartyClient(StockPartyClientModule instance,
      AppConfig configuration, ClientEngine clientEngine, ErrorLogger errorLogger) {
    return Preconditions.checkNotNullFromProvides(instance.provideStockPartyClient(configuration, clientEngine, errorLogger));
  }
}
