/*
 * Exposes FinancialPlansClient creation as a stateless static method that relies on a
 * FinancialPlansClientModule instance passed in by the caller.
 */
package com.velvomex.base.injection.module;

import com.velvomex.client.financialplans.FinancialPlansClient;
import com.velvomex.client.retrofit.models.engine.ClientEngine;
import com.velvomex.client.shared.logging.ErrorLogger;
import com.velvomex.configuration.AppConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class FinancialPlansClientModule2 implements Factory {
    /**
     * Construction belongs to FinancialPlansClientModule; this only forwards config, engine and
     * logger.
     */
    public static FinancialPlansClient provideFinancialPlansClient(FinancialPlansClientModule financialPlansClientModule, AppConfig appConfig, ClientEngine clientEngine, ErrorLogger errorLogger) {
        // The module's result is checked before it is returned; a null becomes a
        // NullPointerException raised by Dagger's Preconditions.
        return Preconditions.checkNotNullFromProvides(financialPlansClientModule.provideFinancialPlansClient(appConfig, clientEngine, errorLogger));
    }
}
