/*
 * Yields an IdentityClient built by the caller-supplied IdentityClientModule from AppConfig,
 * ClientEngine and ErrorLogger, with nothing cached between calls.
 */
package com.velvomex.base.injection.module;

import com.velvomex.client.identity.IdentityClient;
import com.velvomex.client.retrofit.models.engine.ClientEngine;
import com.velvomex.client.shared.logging.ErrorLogger;
import com.velvomex.configuration.AppConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class IdentityClientModule2 implements Factory {
    /**
     * Pure pass-through to IdentityClientModule.
     */
    public static IdentityClient provideIdentityClient(IdentityClientModule identityClientModule, AppConfig appConfig, ClientEngine clientEngine, ErrorLogger errorLogger) {
        // Dagger's Preconditions throws NullPointerException if provideIdentityClient returns
        // null, so a null client never reaches the caller.
        return Preconditions.checkNotNullFromProvides(identityClientModule.provideIdentityClient(appConfig, clientEngine, errorLogger));
    }
}
