/*
 * Creates the OAuthClient through OAuthClientModule.provideOAuthClient from the app config, client
 * engine and error logger.
 */
package com.velvomex.base.injection.module;

import com.velvomex.client.oauth.OAuthClient;
import com.velvomex.client.retrofit.models.engine.ClientEngine;
import com.velvomex.client.shared.logging.ErrorLogger;
import com.velvomex.configuration.AppConfig;

public abstract class OAuthClientProvider implements dagger.internal.Factory {

    public static OAuthClient provideOAuthClient(OAuthClientModule oAuthClientModule,
            AppConfig appConfig, ClientEngine clientEngine, ErrorLogger errorLogger) {
        // A null OAuthClient from the module is turned into a NullPointerException here rather
        // than injected.
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                oAuthClientModule.provideOAuthClient(appConfig, clientEngine, errorLogger));
    }
}
