/*
 * Creates the MonolithCardsClient through CardsClientModule.provideCardsClient from the app
 * config, client engine and error logger.
 */
package com.velvomex.base.injection.module;

import com.velvomex.client.monolith.cards.MonolithCardsClient;
import com.velvomex.client.retrofit.models.engine.ClientEngine;
import com.velvomex.client.shared.logging.ErrorLogger;
import com.velvomex.configuration.AppConfig;

public abstract class CardsClientProvider implements dagger.internal.Factory {

    public static MonolithCardsClient provideCardsClient(CardsClientModule cardsClientModule,
            AppConfig appConfig, ClientEngine clientEngine, ErrorLogger errorLogger) {
        // A null client from the module surfaces here as a NullPointerException instead of
        // reaching the classes that depend on it.
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                cardsClientModule.provideCardsClient(appConfig, clientEngine, errorLogger));
    }
}
