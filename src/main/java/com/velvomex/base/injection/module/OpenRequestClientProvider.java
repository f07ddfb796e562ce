/*
 * Creates the OpenRequestClient through OpenRequestClientModule.createOpenRequestClient, which
 * receives the app config, client engine and error logger in that order.
 */
package com.velvomex.base.injection.module;

import com.velvomex.client.openrequest.OpenRequestClient;
import com.velvomex.client.retrofit.models.engine.ClientEngine;
import com.velvomex.client.shared.logging.ErrorLogger;
import com.velvomex.configuration.AppConfig;

public abstract class OpenRequestClientProvider implements dagger.internal.Factory {

    public static OpenRequestClient provideOpenRequestClient(OpenRequestClientModule openRequestClientModule,
                                                             AppConfig appConfig,
                                                             ClientEngine clientEngine,
                                                             ErrorLogger errorLogger){
        // The module's result is returned unchanged. If createOpenRequestClient yields null, a
        // NullPointerException is thrown here so the failure shows at injection time rather than
        // on first request.
        return dagger.internal.Preconditions.checkNotNullFromProvides(openRequestClientModule.createOpenRequestClient(appConfig,clientEngine,errorLogger));
    }
}
