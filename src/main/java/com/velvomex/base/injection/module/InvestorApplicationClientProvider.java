/*
 * Creates the MonolithInvestorApplicationClient through
 * MonolithInvestorApplicationClientModule.createMonolithInvestorApplicationClient, forwarding the
 * app config, client engine and error logger in that order.
 */
package com.velvomex.base.injection.module;

import com.velvomex.client.monolith.investorapplication.MonolithInvestorApplicationClient;
import com.velvomex.client.retrofit.models.engine.ClientEngine;
import com.velvomex.client.shared.logging.ErrorLogger;
import com.velvomex.configuration.AppConfig;

public abstract class InvestorApplicationClientProvider implements dagger.internal.Factory {

    public static MonolithInvestorApplicationClient provideInvestorApplicationClient(
        MonolithInvestorApplicationClientModule monolithInvestorApplicationClientModule,
        AppConfig appConfig,
        ClientEngine clientEngine,
        ErrorLogger errorLogger) {
        // The created client is returned unchanged. If the module returns null,
        // checkNotNullFromProvides throws a NullPointerException so injection fails immediately.
        return dagger.internal.Preconditions.checkNotNullFromProvides(monolithInvestorApplicationClientModule
            .createMonolithInvestorApplicationClient(appConfig, clientEngine, errorLogger));
    }
}
