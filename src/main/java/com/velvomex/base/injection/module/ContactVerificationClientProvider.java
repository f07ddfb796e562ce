/*
 * Creates the MonolithContactVerificationClient through
 * ContactVerificationClientModule.provideContactVerificationClient, forwarding the app config,
 * client engine and error logger.
 */
package com.velvomex.base.injection.module;

import com.velvomex.client.monolith.contactverification.MonolithContactVerificationClient;
import com.velvomex.client.retrofit.models.engine.ClientEngine;
import com.velvomex.client.shared.logging.ErrorLogger;
import com.velvomex.configuration.AppConfig;

public abstract class ContactVerificationClientProvider implements dagger.internal.Factory {

    public static MonolithContactVerificationClient provideContactVerificationClient(
        ContactVerificationClientModule contactVerificationClientModule,
        AppConfig appConfig,
        ClientEngine clientEngine,
        ErrorLogger errorLogger) {
        // The client is passed through unchanged. If the module returns null,
        // checkNotNullFromProvides throws a NullPointerException before any consumer sees it.
        return dagger.internal.Preconditions.checkNotNullFromProvides(contactVerificationClientModule
            .provideContactVerificationClient(appConfig, clientEngine, errorLogger));
    }
}
