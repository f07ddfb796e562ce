/*
 * Builds a RosieClient by calling createRosieClient on the supplied RosieClientModule with
 * AppConfig, ClientEngine and ErrorLogger, in that order.
 */
package com.velvomex.base.injection.module;

import com.velvomex.client.retrofit.models.engine.ClientEngine;
import com.velvomex.client.rosie.RosieClient;
import com.velvomex.client.shared.logging.ErrorLogger;
import com.velvomex.configuration.AppConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RosieClientModule2 implements Factory {
    public static RosieClient provideRosieClient(RosieClientModule rosieClientModule, AppConfig appConfig, ClientEngine clientEngine, ErrorLogger errorLogger) {
        // Dagger's Preconditions throws NullPointerException when the module returns null.
        return Preconditions.checkNotNullFromProvides(rosieClientModule.createRosieClient(appConfig, clientEngine, errorLogger));
    }
}
