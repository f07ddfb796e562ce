/*
 * Creates the MonolithLearnClient through MonolithLearnClientModule.createMonolithLearnClient from
 * the app config, client engine and error logger.
 */
package com.velvomex.base.injection.module;

import com.velvomex.client.monolith.learn.MonolithLearnClient;
import com.velvomex.client.retrofit.models.engine.ClientEngine;
import com.velvomex.client.shared.logging.ErrorLogger;
import com.velvomex.configuration.AppConfig;

public abstract class LearnClientProvider implements dagger.internal.Factory {

    public static MonolithLearnClient provideLearnClient(
        MonolithLearnClientModule monolithLearnClientModule,
        AppConfig appConfig,
        ClientEngine clientEngine,
        ErrorLogger errorLogger) {
        // The client passes through unchanged, and a null from the module throws a
        // NullPointerException here.
        return dagger.internal.Preconditions.checkNotNullFromProvides(monolithLearnClientModule
            .createMonolithLearnClient(appConfig, clientEngine, errorLogger));
    }
}
