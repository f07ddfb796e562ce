/*
 * Builds a MonolithAccountClient through MonolithAccountClientModule.provideMonolithAccountClient
 * from configuration, a ClientEngine and an ErrorLogger, in that order. A null client throws
 * NullPointerException.
 */
package com.velvomex.base.injection.module;

import com.velvomex.client.monolith.account.MonolithAccountClient;
import com.velvomex.client.retrofit.models.engine.ClientEngine;
import com.velvomex.client.shared.logging.ErrorLogger;
import com.velvomex.configuration.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MonolithAccountProvider implements Factory<MonolithAccountClient> {
  public static MonolithAccountClient provideAccountClient(MonolithAccountClientModule instance,
      AppConfig configuration, ClientEngine clientEngine, ErrorLogger errorLogger) {
    return Preconditions.checkNotNullFromProvides(instance.provideMonolithAccountClient(configuration, clientEngine, errorLogger));
  }
}
