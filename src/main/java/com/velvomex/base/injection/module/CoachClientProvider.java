/*
 * Builds the CoachClient through CoachClientModule.createCoachClient, which receives the app
 * config, client engine and error logger in that order.
 */
package com.velvomex.base.injection.module;

import com.velvomex.client.coach.CoachClient;
import com.velvomex.client.retrofit.models.engine.ClientEngine;
import com.velvomex.client.shared.logging.ErrorLogger;
import com.velvomex.configuration.AppConfig;

public abstract class CoachClientProvider implements dagger.internal.Factory {

    public static CoachClient provideCoachClient(CoachClientModule coachClientModule,
                                                 AppConfig appConfig,
                                                 ClientEngine clientEngine,
                                                 ErrorLogger errorLogger) {
        // A null from createCoachClient is turned into a NullPointerException here, so a
        // CoachClient that could not be made stops the injection right away.
        return dagger.internal.Preconditions.checkNotNullFromProvides(coachClientModule.createCoachClient(appConfig, clientEngine, errorLogger));
    }
}
