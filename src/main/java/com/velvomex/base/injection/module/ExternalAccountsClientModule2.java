/*
 * Exposes ExternalAccountsClient creation as one static method taking the module instance and its
 * three dependencies; nothing is cached, so every call returns whatever
 * createExternalAccountsClient produces.
 */
package com.velvomex.base.injection.module;

import com.velvomex.client.externalaccounts.ExternalAccountsClient;
import com.velvomex.client.retrofit.models.engine.ClientEngine;
import com.velvomex.client.shared.logging.ErrorLogger;
import com.velvomex.configuration.AppConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ExternalAccountsClientModule2 implements Factory {
    /**
     * Builds through ExternalAccountsClientModule, forwarding the three shared dependencies
     * unchanged.
     */
    public static ExternalAccountsClient provideExternalAccountsClient(ExternalAccountsClientModule externalAccountsClientModule, AppConfig appConfig, ClientEngine clientEngine, ErrorLogger errorLogger) {
        // If createExternalAccountsClient returns null, Dagger's check throws NullPointerException
        // here.
        return Preconditions.checkNotNullFromProvides(externalAccountsClientModule.createExternalAccountsClient(appConfig, clientEngine, errorLogger));
    }
}
