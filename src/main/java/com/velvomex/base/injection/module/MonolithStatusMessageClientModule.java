/*
 * Supplies a MonolithStatusMessageClient by delegating to
 * StatusMessageClientModule.provideStatusMessageClient, passing AppConfig, ClientEngine and
 * ErrorLogger through unchanged and caching nothing.
 */
package com.velvomex.base.injection.module;

import com.velvomex.client.monolith.statusmessage.MonolithStatusMessageClient;
import com.velvomex.client.retrofit.models.engine.ClientEngine;
import com.velvomex.client.shared.logging.ErrorLogger;
import com.velvomex.configuration.AppConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MonolithStatusMessageClientModule implements Factory {
    public static MonolithStatusMessageClient provideMonolithStatusMessageClient(StatusMessageClientModule statusMessageClientModule, AppConfig appConfig, ClientEngine clientEngine, ErrorLogger errorLogger) {
        // The module's result is checked for null; a null becomes NullPointerException raised from
        // checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(statusMessageClientModule.provideStatusMessageClient(appConfig, clientEngine, errorLogger));
    }
}
