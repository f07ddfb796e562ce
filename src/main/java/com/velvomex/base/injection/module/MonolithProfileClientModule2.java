/*
 * Supplies a MonolithProfileClient built by a caller-supplied MonolithProfileClientModule; the
 * class is abstract and holds only this static method.
 */
package com.velvomex.base.injection.module;

import com.velvomex.client.monolith.profile.MonolithProfileClient;
import com.velvomex.client.retrofit.models.engine.ClientEngine;
import com.velvomex.client.shared.logging.ErrorLogger;
import com.velvomex.configuration.AppConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MonolithProfileClientModule2 implements Factory {
    /**
     * Returns the module's client as is, or throws NullPointerException from
     * checkNotNullFromProvides when that client is null.
     */
    public static MonolithProfileClient provideMonolithProfileClient(MonolithProfileClientModule monolithProfileClientModule, AppConfig appConfig, ClientEngine clientEngine, ErrorLogger errorLogger) {
        // Delegates to MonolithProfileClientModule with the same AppConfig, ClientEngine and
        // ErrorLogger.
        return Preconditions.checkNotNullFromProvides(monolithProfileClientModule.createMonolithProfileClient(appConfig, clientEngine, errorLogger));
    }
}
