/*
 * Builds an ExperiencesClient by calling createExperiencesClient on the supplied
 * ExperiencesClientModule with AppConfig, ClientEngine and ErrorLogger, and holds no state between
 * calls.
 */
package com.velvomex.base.injection.module;

import com.velvomex.client.experiences.ExperiencesClient;
import com.velvomex.client.retrofit.models.engine.ClientEngine;
import com.velvomex.client.shared.logging.ErrorLogger;
import com.velvomex.configuration.AppConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ExperiencesClientModule2 implements Factory {
    public static ExperiencesClient provideExperiencesClient(ExperiencesClientModule experiencesClientModule, AppConfig appConfig, ClientEngine clientEngine, ErrorLogger errorLogger) {
        // checkNotNullFromProvides throws NullPointerException when the module returns null, so
        // this method never hands back null.
        return Preconditions.checkNotNullFromProvides(experiencesClientModule.createExperiencesClient(appConfig, clientEngine, errorLogger));
    }
}
