/*
 * Creates the PlasticClient through PlasticClientModule.createPlasticClient from the app config,
 * client engine and error logger.
 */
package com.velvomex.base.injection.module;

import com.velvomex.client.plastic.PlasticClient;
import com.velvomex.client.retrofit.models.engine.ClientEngine;
import com.velvomex.client.shared.logging.ErrorLogger;
import com.velvomex.configuration.AppConfig;

public abstract class PlasticClientProvider implements dagger.internal.Factory {

    public static PlasticClient providePlasticClient(PlasticClientModule plasticClientModule,
        AppConfig appConfig, ClientEngine clientEngine, ErrorLogger errorLogger) {
        // The client passes through unchanged, and a null from the module throws a
        // NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(
            plasticClientModule.createPlasticClient(appConfig, clientEngine, errorLogger));
    }
}
