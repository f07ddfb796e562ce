/*
 * Creates the MonolithBankAccountClient through BankAccountClientModule.provideBankAccountClient,
 * forwarding the app config, client engine and error logger in that order.
 */
package com.velvomex.base.injection.module;

import com.velvomex.client.monolith.bankaccount.MonolithBankAccountClient;
import com.velvomex.client.retrofit.models.engine.ClientEngine;
import com.velvomex.client.shared.logging.ErrorLogger;
import com.velvomex.configuration.AppConfig;

public abstract class BankAccountClientProvider implements dagger.internal.Factory {

    public static MonolithBankAccountClient provideBankAccountClient(
        BankAccountClientModule bankAccountClientModule,
        AppConfig appConfig,
        ClientEngine clientEngine,
        ErrorLogger errorLogger) {
        // The client comes back unchanged, and a null from the module throws a
        // NullPointerException at this point.
        return dagger.internal.Preconditions.checkNotNullFromProvides(bankAccountClientModule
            .provideBankAccountClient(appConfig, clientEngine, errorLogger));
    }
}
