/*
 * Produces the MonolithClientAgreementClient by delegating to
 * ClientAgreementClientModule.provideClientAgreementClient with the app config, client engine and
 * error logger.
 */
package com.velvomex.base.injection.module;

import com.velvomex.client.monolith.clientagreement.MonolithClientAgreementClient;
import com.velvomex.client.retrofit.models.engine.ClientEngine;
import com.velvomex.client.shared.logging.ErrorLogger;
import com.velvomex.configuration.AppConfig;

public abstract class ClientAgreementClientProvider implements dagger.internal.Factory {

    public static MonolithClientAgreementClient provideClientAgreementClient(
        ClientAgreementClientModule clientAgreementClientModule,
        AppConfig appConfig,
        ClientEngine clientEngine,
        ErrorLogger errorLogger) {
        // checkNotNullFromProvides returns the created client unchanged. It throws a
        // NullPointerException if the module method returned null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(clientAgreementClientModule
            .provideClientAgreementClient(appConfig, clientEngine, errorLogger));
    }
}
