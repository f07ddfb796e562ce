/*
 * Builds a CustomersClient through the supplied CustomersClientModule, whose method here is
 * createCustomersClient; config, engine and logger pass through unchanged and nothing is cached.
 */
package com.velvomex.base.injection.module;

import com.velvomex.client.customers.CustomersClient;
import com.velvomex.client.retrofit.models.engine.ClientEngine;
import com.velvomex.client.shared.logging.ErrorLogger;
import com.velvomex.configuration.AppConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CustomersClientModule2 implements Factory {
    public static CustomersClient provideCustomersClient(CustomersClientModule customersClientModule, AppConfig appConfig, ClientEngine clientEngine, ErrorLogger errorLogger) {
        // A null client is rejected with NullPointerException by Dagger's Preconditions.
        return Preconditions.checkNotNullFromProvides(customersClientModule.createCustomersClient(appConfig, clientEngine, errorLogger));
    }
}
