/*
 * Supplies the Refreshable for the graph by passing ReferralPreferences to
 * ReferralDataModule.providePreferences; checkNotNullFromProvides throws on a null result instead
 * of letting it be injected.
 */
package com.velvomex.referral.injection.module;

import com.velvomex.datamanager.Refreshable;
import com.velvomex.referral.integration.ReferralPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ReferralDataManagerFactory implements Factory<Refreshable> {
    public static Refreshable provideReferralDataManager(ReferralDataModule referralDataModule, ReferralPreferences referralPreferences) {
        return Preconditions.checkNotNullFromProvides(referralDataModule.providePreferences(referralPreferences));
    }
}
