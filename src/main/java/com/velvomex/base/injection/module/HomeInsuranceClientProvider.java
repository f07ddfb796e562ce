/*
 * Builds the MonolithHomeInsuranceClient via
 * MonolithHomeInsuranceClientModule.createMonolithHomeInsuranceClient from the app config, client
 * engine and error logger.
 */
package com.velvomex.base.injection.module;

import com.velvomex.client.monolith.homeinsurance.MonolithHomeInsuranceClient;
import com.velvomex.client.retrofit.models.engine.ClientEngine;
import com.velvomex.client.shared.logging.ErrorLogger;
import com.velvomex.configuration.AppConfig;

public abstract class HomeInsuranceClientProvider implements dagger.internal.Factory {

    public static MonolithHomeInsuranceClient provideHomeInsuranceClient(
        MonolithHomeInsuranceClientModule monolithHomeInsuranceClientModule,
        AppConfig appConfig,
        ClientEngine clientEngine,
        ErrorLogger errorLogger) {
        // checkNotNullFromProvides passes the client through, or throws a NullPointerException
        // when the module yielded null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(monolithHomeInsuranceClientModule
            .createMonolithHomeInsuranceClient(appConfig, clientEngine, errorLogger));
    }
}
