/*
 * Supplies a MonolithSecLendClient by delegating to SecLendClientModule.provideSecLendClient with
 * the same AppConfig, ClientEngine and ErrorLogger it is given.
 */
package com.velvomex.base.injection.module;

import com.velvomex.client.monolith.seclend.MonolithSecLendClient;
import com.velvomex.client.retrofit.models.engine.ClientEngine;
import com.velvomex.client.shared.logging.ErrorLogger;
import com.velvomex.configuration.AppConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MonolithSecLendClientModule implements Factory {
    public static MonolithSecLendClient provideMonolithSecLendClient(SecLendClientModule secLendClientModule, AppConfig appConfig, ClientEngine clientEngine, ErrorLogger errorLogger) {
        // Dagger's Preconditions throws NullPointerException if the module hands back null, so no
        // null client is returned.
        return Preconditions.checkNotNullFromProvides(secLendClientModule.provideSecLendClient(appConfig, clientEngine, errorLogger));
    }
}
