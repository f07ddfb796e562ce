package com.velvomex.base.injection.module;

import com.velvomex.client.identity.IdentityClient;
import com.velvomex.client.retrofit.models.engine.ClientEngine;
import com.velvomex.client.shared.logging.ErrorLogger;
import com.velvomex.configuration.AppConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class IdentityClientModule2 implements Factory {
    /**
     * Pure pass-through to IdentityClientModule; the cast fails at runtime if that module returns
     * another type.
     */
    public static IdentityClient provideIdentityClient(IdentityClientModule identityClientModule, AppConfig appConfig, ClientEngine clientEngine, ErrorLogger errorLogger) {
        return (IdentityClient) Preconditions.checkNotNullFromProvides(identityClientModule.provideIdentityClient(appConfig, clientEngine, errorLogger));
    }
}
