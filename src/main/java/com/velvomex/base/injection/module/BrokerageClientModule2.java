/*
 * Builds a BrokerageClient by forwarding AppConfig, ClientEngine and ErrorLogger, in that order,
 * to the supplied BrokerageClientModule instance; the static method keeps no state.
 */
package com.velvomex.base.injection.module;

import com.velvomex.client.brokerage.BrokerageClient;
import com.velvomex.client.retrofit.models.engine.ClientEngine;
import com.velvomex.client.shared.logging.ErrorLogger;
import com.velvomex.configuration.AppConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class BrokerageClientModule2 implements Factory {
    public static BrokerageClient provideBrokerageClient(BrokerageClientModule brokerageClientModule, AppConfig appConfig, ClientEngine clientEngine, ErrorLogger errorLogger) {
        // Dagger's null check turns a null module result into an immediate NullPointerException.
        return Preconditions.checkNotNullFromProvides(brokerageClientModule.provideBrokerageClient(appConfig, clientEngine, errorLogger));
    }
}
