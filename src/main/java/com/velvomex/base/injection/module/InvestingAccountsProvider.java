/*
 * Builds an InvestingAccountsClient through InvestingAccountsClientModule from configuration, a
 * ClientEngine and an ErrorLogger, in that order. The module's client is returned unchanged, and a
 * null one throws NullPointerException before injection.
 */
package com.velvomex.base.injection.module;

import com.velvomex.client.investingaccounts.InvestingAccountsClient;
import com.velvomex.client.retrofit.models.engine.ClientEngine;
import com.velvomex.client.shared.logging.ErrorLogger;
import com.velvomex.configuration.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class InvestingAccountsProvider implements Factory<InvestingAccountsClient> {
  public static InvestingAccountsClient provideInvestingAccountsClient(
      InvestingAccountsClientModule instance, AppConfig configuration, ClientEngine clientEngine,
      ErrorLogger errorLogger) {
    return Preconditions.checkNotNullFromProvides(instance.provideInvestingAccountsClient(configuration, clientEngine, errorLogger));
  }
}
