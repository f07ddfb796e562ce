package com.velvomex.referral.injection.module;

import com.velvomex.mobile.shared.analytics.braze.referral.ReferralBrazeEventFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ReferralBrazeEventProvider implements Factory<ReferralBrazeEventFactory> {
    /**
     * A null returned by the module throws here; this provider adds only the null check.
     */
    public static ReferralBrazeEventFactory provideReferralBrazeEventFactory(ReferralFlowModule referralFlowModule) {
        return Preconditions.checkNotNullFromProvides(referralFlowModule.provideReferralBrazeEventFactory());
    }
}
