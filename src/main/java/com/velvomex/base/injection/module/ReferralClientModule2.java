/*
 * Builds a ReferralClient through ReferralClientModule.createReferralClient with the AppConfig,
 * ClientEngine and ErrorLogger it receives, keeping no state between calls.
 */
package com.velvomex.base.injection.module;

import com.velvomex.client.referral.ReferralClient;
import com.velvomex.client.retrofit.models.engine.ClientEngine;
import com.velvomex.client.shared.logging.ErrorLogger;
import com.velvomex.configuration.AppConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ReferralClientModule2 implements Factory {
    public static ReferralClient provideReferralClient(ReferralClientModule referralClientModule, AppConfig appConfig, ClientEngine clientEngine, ErrorLogger errorLogger) {
        // A null client is rejected with NullPointerException from Dagger's Preconditions.
        return Preconditions.checkNotNullFromProvides(referralClientModule.createReferralClient(appConfig, clientEngine, errorLogger));
    }
}
