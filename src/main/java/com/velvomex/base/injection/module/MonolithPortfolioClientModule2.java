/*
 * Builds a MonolithPortfolioClient by calling createMonolithPortfolioClient on the supplied
 * MonolithPortfolioClientModule with AppConfig, ClientEngine and ErrorLogger; no state is kept.
 */
package com.velvomex.base.injection.module;

import com.velvomex.client.monolith.portfolio.MonolithPortfolioClient;
import com.velvomex.client.retrofit.models.engine.ClientEngine;
import com.velvomex.client.shared.logging.ErrorLogger;
import com.velvomex.configuration.AppConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MonolithPortfolioClientModule2 implements Factory {
    public static MonolithPortfolioClient provideMonolithPortfolioClient(MonolithPortfolioClientModule monolithPortfolioClientModule, AppConfig appConfig, ClientEngine clientEngine, ErrorLogger errorLogger) {
        // The null check throws NullPointerException if the module returns null, so a missing
        // client surfaces where it is requested.
        return Preconditions.checkNotNullFromProvides(monolithPortfolioClientModule.createMonolithPortfolioClient(appConfig, clientEngine, errorLogger));
    }
}
